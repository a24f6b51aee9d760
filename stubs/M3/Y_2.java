// Stand-in for the measurement Install Referrer owner (R8-renamed): declaration only.
package M3;

public class Y_2 {
    public k0_2 b;
}

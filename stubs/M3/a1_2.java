// Stand-in for the measurement service-connection state (R8-renamed): declaration only.
package M3;

public class a1_2 {
    public boolean a;
    public T0_2 c;
}

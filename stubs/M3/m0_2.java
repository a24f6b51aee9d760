// Stand-in for a measurement holder (a = service, R8-renamed): declaration only.
package M3;

public class m0_2 {
    public r1_2 a;
}

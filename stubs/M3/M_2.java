// Stand-in for the measurement logger (levels, R8-renamed): declaration only.
package M3;

import A6.u_2;

public class M_2 {
    public u_2 A;
    public u_2 B;
    public u_2 C;
    public u_2 D;
    public u_2 E;
    public u_2 F;
    public u_2 G;
    public u_2 H;
    public u_2 z;
}

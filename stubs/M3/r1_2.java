// Stand-in for the measurement service (R8-renamed): declaration only.
package M3;

import java.util.List;

public class r1_2 {
    public k0_2 E;
    public List I;

    public void Y() {
    }

    public x1_2 K(String appId) {
        throw new UnsupportedOperationException();
    }

    public void l(d_2 conditional, x1_2 app) {
        throw new UnsupportedOperationException();
    }

    public void H(d_2 conditional, x1_2 app) {
        throw new UnsupportedOperationException();
    }

    public f0_2 m() {
        throw new UnsupportedOperationException();
    }

    public void a0() {
        throw new UnsupportedOperationException();
    }
}

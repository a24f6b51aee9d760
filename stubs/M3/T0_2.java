// Stand-in for the measurement service client (R8-renamed): declaration only.
package M3;

public class T0_2 {
    public F_2 x;

    public void p() {
    }

    public void w() {
    }

    public x1_2 L(boolean flag) {
        throw new UnsupportedOperationException();
    }

    public void B(Runnable runnable) {
        throw new UnsupportedOperationException();
    }

    public boolean G() {
        throw new UnsupportedOperationException();
    }

    public M_2 i() {
        throw new UnsupportedOperationException();
    }

    public void K() {
    }

    public void J() {
    }

    public void z(d_2 conditional) {
        throw new UnsupportedOperationException();
    }
}

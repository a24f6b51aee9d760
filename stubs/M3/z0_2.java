// Stand-in for the measurement frontend (R8-renamed): declaration only.
package M3;

import android.util.SparseArray;

import java.util.Collection;

public class z0_2 {
    public Object b;
    public boolean C;
    public int D;

    public void p() {
    }

    public void w() {
    }

    public Registry l() {
        throw new UnsupportedOperationException();
    }

    public M_2 i() {
        throw new UnsupportedOperationException();
    }

    public void T() {
    }

    public Collection O() {
        throw new UnsupportedOperationException();
    }

    public u1_2 o() {
        throw new UnsupportedOperationException();
    }

    public void H(Boolean enabled, boolean persist) {
        throw new UnsupportedOperationException();
    }

    public static class Registry {
        public SparseArray D() {
            throw new UnsupportedOperationException();
        }

        public void w(SparseArray registered) {
        }
    }
}

// Stand-in for the measurement host (R8-renamed): declaration only.
package M3;

public class k0_2 {
    public Config z;
    public f0_2 C;
    public M_2 B;

    public static void e(Object component) {
    }

    public boolean f() {
        throw new UnsupportedOperationException();
    }

    public T0_2 r() {
        throw new UnsupportedOperationException();
    }

    public static class Config {
        public boolean D(Object appId, Object flag) {
            throw new UnsupportedOperationException();
        }
    }
}

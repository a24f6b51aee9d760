// Stand-in for the measurement worker (p = check thread, B = post, R8-renamed): declaration only.
package M3;

public class f0_2 {
    public void p() {
    }

    public void B(Runnable runnable) {
        throw new UnsupportedOperationException();
    }
}

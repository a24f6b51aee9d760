// Stand-in for the measurement SDK's log level (R8 name) used by TypedHolder.logWithParams: declaration only.
package A6;

public class u_2 {
    public void j(Object a, Object b, String message) {
    }

    public void k(Object a, String message) {
    }

    public void l(String message) {
    }

    public void m(String message, Object a, Object b, Object c) {
    }
}

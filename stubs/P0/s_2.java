// Stand-in for the androidx.work Logger (R8-renamed) named by RunnableTask: declaration only.
package P0;

public class s_2 {
    public int a;

    public static s_2 d() {
        throw new UnsupportedOperationException();
    }

    public void a(String tag, String message) {
    }

    public void b(String tag, String message) {
    }

    public void c(String tag, String message, Throwable t) {
    }
}

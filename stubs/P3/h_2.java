// Stand-in for the gms-tasks TaskCompletionSource (R8-renamed) named by RunnableTask and TypedHolder: declaration only.
package P3;

public class h_2 {
    public o_2 a;

    public void a(Object result) {
        throw new UnsupportedOperationException();
    }

    public void c(Object result) {
        throw new UnsupportedOperationException();
    }
}

// Stand-in for an R8-renamed androidx.lifecycle internal named by RunnableTask kind 28: declaration only.
package androidx.lifecycle;

public class G_2 {
    public void a(q0_2 owner) {
        throw new UnsupportedOperationException();
    }
}

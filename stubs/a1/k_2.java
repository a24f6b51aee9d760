// Stand-in for the androidx.work SettableFuture (R8-renamed) named by RunnableTask: declaration only.
package a1;

import java.util.concurrent.ExecutionException;

public class k_2 {
    public Object a;

    public Object get() throws InterruptedException, ExecutionException {
        throw new UnsupportedOperationException();
    }

    public boolean l(Object future) {
        throw new UnsupportedOperationException();
    }

    public boolean k(Throwable t) {
        throw new UnsupportedOperationException();
    }
}

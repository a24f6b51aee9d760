// Stand-in for the androidx.work WorkerWrapper (R8-renamed) named by RunnableTask: declaration only.
package Q0;

import java.util.concurrent.Future;

public class s_2 {
    public static String L;
    public androidx.work.impl.model.WorkSpec d;
    public androidx.work.ListenableWorker.Result z;
    public Future J;

    public void b() {
        throw new UnsupportedOperationException();
    }
}

// Stand-in for the androidx.work WorkForegroundRunnable (R8-renamed) named by RunnableTask: declaration only.
package Z0;

import android.content.Context;

import java.util.UUID;

public class q_2 {
    public static String z;
    public a1.k_2 a;
    public Context b;
    public androidx.work.impl.model.WorkSpec c;
    public Worker d;
    public androidx.work.ForegroundUpdater x;

    public static class Worker {
        public UUID getId() {
            throw new UnsupportedOperationException();
        }
    }
}

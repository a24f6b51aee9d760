// Stand-in for the androidx.work foreground-update runnable (R8-renamed) named by RunnableTask: declaration only.
package I3;

import android.content.Context;

import java.util.UUID;

public class X_2 implements Runnable {
    public X_2(Z0.r_2 updater, a1.k_2 future, UUID id, androidx.work.ForegroundInfo info, Context context, int kind, boolean unused) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}

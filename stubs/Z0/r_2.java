// Stand-in for the androidx.work WorkForegroundUpdater (R8-renamed) named by RunnableTask: declaration only.
package Z0;

import android.content.Context;

import androidx.work.ForegroundInfo;
import androidx.work.ForegroundUpdater;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

/**
 * setForegroundAsync throws in this stub, unlike androidx.work's ForegroundUpdater, which returns
 * a ListenableFuture.
 */
public class r_2 implements ForegroundUpdater {
    public Executor a;

    @Override
    public ListenableFuture<Void> setForegroundAsync(Context context, UUID id, ForegroundInfo info) {
        throw new UnsupportedOperationException();
    }

    public static class Executor {
        public void c(Runnable runnable) {
            throw new UnsupportedOperationException();
        }
    }
}

// Stand-in for the Google Mobile Ads SDK initialization runnable used by app.ads.AdManager.
package Z2;

import android.content.Context;

import a3.D0_2;

public final class d_2 implements Runnable {
    private final D0_2 manager;
    private final Context context;

    public d_2(D0_2 manager, int kind, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        synchronized (manager.d) {
            manager.t(context);
        }
    }
}

// Stand-in for the Google Mobile Ads SDK App-open load task (AppOpenAd.load) used by app.ads3.AdManager: delivers a blank ad, or fails for an id that T2.i marks as failing.
package C6;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.q6;

public final class q_2 {
    private final V2.a_2 callback;
    private final String adUnitId;

    /**
     * Context, request and orientation are ignored by this stub.
     */
    public q_2(Context context, String adUnitId, Object request, int orientation, V2.a_2 callback) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    public void e() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (T2.i.failing(adUnitId)) callback.c(new T2.i());
            else callback.e(new q6());
        });
    }
}

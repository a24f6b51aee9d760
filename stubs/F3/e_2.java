// Stand-in for an R8-merged library class (Guava FutureCallback, MoreObjects value holder, AppSet prefs helper) named by RunnableTask: declaration only; kind 26 is the app's native ad listener (app.ads3.AdManager).
package F3;

import android.content.Context;
import android.content.SharedPreferences;

public class e_2 implements com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {
    private app.ads3.AdRevenueTracker tracker;
    private kotlinx.coroutines.CancellableContinuation<Object> continuation;
    public Object b;
    public Object c;

    public e_2(int kind, boolean unused) {
    }

    @SuppressWarnings("unchecked")
    public e_2(app.ads3.AdRevenueTracker tracker, kotlinx.coroutines.CancellableContinuation<?> continuation, int kind, boolean unused) {
        this.tracker = tracker;
        this.continuation = (kotlinx.coroutines.CancellableContinuation<Object>) continuation;
    }

    /** Kind 26: binds the loaded native ad to its tracker and resumes the load with it. */
    @Override
    public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd ad) {
        tracker.bindAd(ad);
        if (continuation.isActive()) {
            continuation.resumeWith(tracker);
        }
    }

    public void K(Throwable t) {
        throw new UnsupportedOperationException();
    }

    public static SharedPreferences W(Context context) {
        throw new UnsupportedOperationException();
    }

    public static void a0(Context context) throws d_2 {
        throw new UnsupportedOperationException();
    }
}

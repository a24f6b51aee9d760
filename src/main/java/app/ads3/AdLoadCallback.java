/*
 * Bridges a load callback into a suspended coroutine. A failure resumes the waiting continuation
 * with null. A success binds the loaded q6 to the tracker and resumes with that tracker.
 */
package app.ads3;

import com.google.android.gms.internal.ads.q6;
import kotlin.jvm.internal.Intrinsics;

public final class AdLoadCallback extends V2.a_2 {

    public final kotlinx.coroutines.CancellableContinuation callback;
    public final AdRevenueTracker tracker;


    public AdLoadCallback(kotlinx.coroutines.CancellableContinuation continuation, AdRevenueTracker adRevenueTracker) {
        this.callback = continuation;
        this.tracker = adRevenueTracker;
    }

    @Override
    public final void c(T2.i loadAdError){
        // The error is ignored, and the caller only sees null.
        this.callback.resumeWith(null);
    }

    @Override
    public final void e(Object obj){
        q6 ad = (q6) obj;
        Intrinsics.checkNotNullParameter(ad, "p0");
        AdRevenueTracker adRevenueTracker = this.tracker;
        // Binding comes before resuming, so the resumed code receives a tracker whose network name
        // is already set and whose paid listener is already registered.
        adRevenueTracker.bindAd(ad);
        this.callback.resumeWith(adRevenueTracker);
    }
}

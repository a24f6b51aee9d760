/*
 * Load callback for f3.a_2 ads. Failure resumes the waiting continuation with null. Success binds
 * the ad to the tracker and resumes with the tracker.
 */
package app.ads3;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdLoadCallback extends V2.a_2 {

    public final kotlinx.coroutines.CancellableContinuation callback;
    public final AdRevenueTracker tracker;

    public RewardedAdLoadCallback(kotlinx.coroutines.CancellableContinuation continuation, AdRevenueTracker adRevenueTracker) {
        this.callback = continuation;
        this.tracker = adRevenueTracker;
    }

    @Override
    public final void c(T2.i loadAdError){
        // The error is dropped, so callers can only tell that loading failed.
        this.callback.resumeWith(null);
    }

    @Override
    public final void e(Object obj){
        // The cast throws ClassCastException if the loaded object is not an f3.a_2.
        f3.a_2 rewardedAd = (f3.a_2) obj;
        Intrinsics.checkNotNullParameter(rewardedAd, "p0");
        AdRevenueTracker adRevenueTracker = this.tracker;
        adRevenueTracker.bindAd(rewardedAd);
        this.callback.resumeWith(adRevenueTracker);
    }
}

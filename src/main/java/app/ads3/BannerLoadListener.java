package app.ads3;

import com.google.android.gms.ads.AdListener;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Banner load listener of app.ads3.AdManager: resumes the load with the tracker (ad bound) or with
 * null; a banner refresh that loads again does not resume twice.
 */
public final class BannerLoadListener extends AdListener {
    private final CancellableContinuation<Object> continuation;
    private final AdRevenueTracker tracker;
    private final T2.f_2 adView;

    @SuppressWarnings("unchecked")
    public BannerLoadListener(CancellableContinuation<?> continuation, AdRevenueTracker tracker, T2.f_2 adView) {
        // The unchecked cast requires the continuation to accept any Object, including null.
        this.continuation = (CancellableContinuation<Object>) continuation;
        this.tracker = tracker;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        // The ad is bound on every load, refreshes included; only the first load resumes.
        tracker.bindAd(adView);
        if (continuation.isActive()) {
            continuation.resumeWith(tracker);
        }
    }

    @Override
    public void onAdFailedToLoad(T2.i error) {
        if (continuation.isActive()) {
            // Null means no banner.
            continuation.resumeWith(null);
        }
    }
}

/*
 * Ad listener that ends a suspended native-ad load with null when loading fails. The isActive
 * check stops it from resuming a continuation that is already resumed or cancelled. The kind
 * argument is not kept.
 */
package app.ads3;

import com.google.android.gms.ads.AdListener;

import kotlinx.coroutines.CancellableContinuation;

/** Native load listener of app.ads3.AdManager (kind 2): a failed load resumes the load with null. */
public final class NativeLoadListener extends AdListener {
    private final CancellableContinuation<Object> continuation;
    private final AdRevenueTracker tracker;

    @SuppressWarnings("unchecked")
    public NativeLoadListener(CancellableContinuation<?> continuation, int kind, AdRevenueTracker tracker) {
        this.continuation = (CancellableContinuation<Object>) continuation;
        this.tracker = tracker;
    }

    @Override
    public void onAdFailedToLoad(T2.i error) {
        if (continuation.isActive()) {
            continuation.resumeWith(null);
        }
    }
}

/*
 * Resumes a pending consent coroutine with whether ads may be requested, read from the
 * ConsentManager held by the listener.
 */
package app.ads2;

import callbacks.ConsentGatheringListener;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentCompletion {
    public final ConsentGatheringListener listener;

    public ConsentCompletion(ConsentGatheringListener listener) {
        super();
        this.listener = listener;
    }

    public final void onComplete() {
        ConsentGatheringListener listener = this.listener;
        Intrinsics.checkNotNullParameter(listener, "$onConsentGatheringCompleteListener");
        CancellableContinuation continuation = (CancellableContinuation)listener.continuation;
        // The resume happens only while the continuation is still active, so a cancelled or
        // already resumed waiter is left untouched.
        if (continuation.isActive()) {
            continuation.resumeWith(((ConsentManager)listener.manager).consentInfo.canRequestAds());
        }

    }
}

package app.ads2;

import callbacks.ConsentGatheringListener;

import coroutines.ResumableContinuation;

import ktinternal.KotlinChecks;

public final class ConsentCompletion {
    public final ConsentGatheringListener listener;

    public ConsentCompletion(ConsentGatheringListener listener) {
        super();
        this.listener = listener;
    }

    public final void onComplete() {
        ConsentGatheringListener listener = this.listener;
        KotlinChecks.checkParameterNotNull(listener, "$onConsentGatheringCompleteListener");
        ResumableContinuation continuation = (ResumableContinuation)listener.continuation;
        if (continuation.isActive()) {
            continuation.resume(((ConsentManager)listener.manager).consentInfo.canRequestAds());
        }

    }
}

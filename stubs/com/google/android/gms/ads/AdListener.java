// Stand-in for the Google Mobile Ads SDK ad listener used by the banner and native loads.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(T2.i error) {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}

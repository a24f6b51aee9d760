// Stand-in for the Google Mobile Ads SDK native ad listener wrapper used by app.ads3.AdManager.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class G9 {
    public final Object a;

    public G9(int kind, Object listener) {
        this.a = listener;
    }

    public void loaded(NativeAd ad) {
        ((NativeAd.OnNativeAdLoadedListener) a).onNativeAdLoaded(ad);
    }
}

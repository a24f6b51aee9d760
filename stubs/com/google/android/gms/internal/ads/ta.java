// Stand-in for the Google Mobile Ads SDK interstitial ad (InterstitialAd) used by app.ads.AdManager and AdRevenueTracker: a blank ad.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import a3.J_2;

public final class ta extends f3.a_2 {
    public J_2 c = new J_2();

    @Override
    public void b(Activity activity) {
        q6.show(c.fullScreen == null ? null : c.fullScreen.a, c.paid);
    }
}

// Stand-in for the Google Mobile Ads SDK native ad (NativeAd) used by AdRevenueTracker and NativeAdRenderer: a blank ad (no texts, icon or media); one paid event when first shown.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.MediaContent;

public final class Ub extends j3.c_2 {
    public final C9 a = new C9();
    private boolean shown;

    /** Called when a NativeAdView shows this ad: one paid event, the first time. */
    public void shown() {
        if (!shown && a.paid != null) {
            shown = true;
            a.paid.report();
        }
    }

    @Override
    public MediaContent getMediaContent() {
        return null;
    }

    @Override
    public Image getIcon() {
        return null;
    }

    @Override
    public String getHeadline() {
        return null;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public String getCallToAction() {
        return null;
    }
}

// Stand-in for the Google Mobile Ads SDK native ad (NativeAd) used by AdRevenueTracker and NativeAdRenderer: a blank ad with fixed texts.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.MediaContent;

public final class Ub extends j3.c_2 {
    public final C9 a = new C9();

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
        return "Test Ad";
    }

    @Override
    public String getBody() {
        return "Test ad body";
    }

    @Override
    public String getCallToAction() {
        return "Open";
    }
}

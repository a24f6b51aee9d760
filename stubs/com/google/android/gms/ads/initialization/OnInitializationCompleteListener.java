// Stand-in for the Google Mobile Ads SDK listener (MobileAds.initialize) used by app.ads.InitCallback: declaration only.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}

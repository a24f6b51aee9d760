// Stand-in for the Google Mobile Ads SDK type used by app.ads.InitCallback: declaration only.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}

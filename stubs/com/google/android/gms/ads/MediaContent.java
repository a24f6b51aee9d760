// Stand-in for the Google Mobile Ads SDK media content used by NativeAdRenderer: declaration only.
package com.google.android.gms.ads;

public interface MediaContent {
}

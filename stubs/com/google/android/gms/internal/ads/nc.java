// Stand-in for the Google Mobile Ads SDK AdError used by FullScreenCallback: declaration only.
package com.google.android.gms.internal.ads;

public class nc {
}

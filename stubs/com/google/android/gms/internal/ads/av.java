// Stand-in for the ExoPlayer NetworkTypeObserver bundled in the Google Mobile Ads SDK (R8 name), AppReceiver kind 6: declaration only.
package com.google.android.gms.internal.ads;

public class av {
    public static void e(av observer, int networkType) {
    }
}

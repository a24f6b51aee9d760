// Stand-in for a Google Mobile Ads SDK (bundled ExoPlayer audio) type (R8 name) named by AppReceiver kind 7: declaration only.
package com.google.android.gms.internal.ads;

public class DH {
}

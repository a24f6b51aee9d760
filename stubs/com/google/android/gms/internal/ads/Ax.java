// Stand-in for the ExoPlayer Util bundled in the Google Mobile Ads SDK (a = SDK_INT): declaration only.
package com.google.android.gms.internal.ads;

import android.os.Build;

public final class Ax {
    public static final int a = Build.VERSION.SDK_INT;
}

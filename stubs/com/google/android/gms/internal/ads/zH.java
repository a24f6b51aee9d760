// Stand-in for the ExoPlayer AudioCapabilities factory bundled in the Google Mobile Ads SDK (R8 name), AppReceiver kind 7: declaration only.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;

public class zH {
    public static Object c(Context context, Intent intent, xG attributes, DH device) {
        throw new UnsupportedOperationException();
    }
}

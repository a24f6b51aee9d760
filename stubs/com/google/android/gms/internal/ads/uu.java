// Stand-in for the ExoPlayer NetworkTypeObserver's TelephonyCallback bundled in the Google Mobile Ads SDK (R8 name), AppReceiver kind 6: declaration only.
package com.google.android.gms.internal.ads;

import android.telephony.TelephonyCallback;

public class uu extends TelephonyCallback {
    public uu(av observer) {
    }
}

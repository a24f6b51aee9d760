// Stand-in for a Google Mobile Ads SDK broadcast target (R8 name), AppReceiver kind 5: declaration only.
package com.google.android.gms.internal.ads;

public class a6_2 {
    public void c(int code) {
    }
}

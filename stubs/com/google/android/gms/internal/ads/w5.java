// Stand-in for a Google Mobile Ads SDK broadcast target (R8 name), AppReceiver kind 4: declaration only.
package com.google.android.gms.internal.ads;

public class w5 {
    public void c() {
    }
}

// Stand-in for a Google Mobile Ads SDK controller (R8 name), used by ll: declaration only.
package com.google.android.gms.internal.ads;

public class Ng {
    public boolean x;

    public void a() {
    }
}

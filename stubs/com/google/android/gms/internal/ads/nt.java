// Stand-in for a Google Mobile Ads SDK event (R8 name), used by Il: declaration only.
package com.google.android.gms.internal.ads;

public class nt {
    public nt(Nc error, String a, String b, int code, boolean flag) {
    }
}

// Stand-in for the Google Mobile Ads SDK flags used by app.ads and app.ads3.AdManager: every flag is off.
package com.google.android.gms.internal.ads;

public final class u8 {
    public static final u8 a = new u8();
    public static final u8 b = new u8();
    public static final u8 c = new u8();
    public static final u8 d = new u8();

    public Object r() {
        return Boolean.FALSE;
    }
}

// Stand-in for the Google Mobile Ads SDK flag keys used by app.ads and app.ads3.AdManager: declaration only.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class W7 {
    public static final Object ja = new Object();
    public static final Object ka = new Object();

    public static void a(Context context) {
    }
}

// Stand-in for the Google Mobile Ads SDK App-open ad (AppOpenAd) used by app.ads.AdManager and AdRevenueTracker: a blank ad.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import a3.Q0_2;

public final class q6 {
    public final t6_2 a = new t6_2();
    public final Callbacks b = new Callbacks();

    public static final class Callbacks {
        public T2.p_2 a;
    }

    /** Shows the ad: shown, impression, one paid event, then dismissed. */
    public void b(Activity activity) {
        show(b.a, a.paid);
    }

    static void show(T2.p_2 callback, Q0_2 paid) {
        // Dismissed at once; a real ad waits for the user.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.f();
                callback.a();
            }
            if (paid != null) {
                paid.report();
            }
            if (callback != null) {
                callback.b();
            }
        });
    }
}

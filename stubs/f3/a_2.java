// Stand-in for the Google Mobile Ads SDK interstitial ad (InterstitialAd) used by app.ads and app.ads3.AdManager: a load delivers a blank ad, or fails for an id that T2.i marks as failing.
package f3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.ta;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, T2.d_2 request, V2.a_2 callback) {
        // Makes no ad request and ignores the request argument, only posts the callback.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (T2.i.failing(adUnitId)) callback.c(new T2.i());
            else callback.e(new ta());
        });
    }

    public abstract void b(Activity activity);
}

// Stand-in for the Google Mobile Ads SDK native loader used by app.ads3.AdManager and RunnableTask: a load delivers one blank native ad, or fails for an id that T2.i marks as failing.
package a3;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.Ub;

public final class K0_2 extends T2.c_2.Loader {
    public final L0_2 a;

    public K0_2(L0_2 builder) {
        this.a = builder;
    }

    @Override
    public void c3(Object request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (a.nativeListener != null && !T2.i.failing(a.adUnitId)) {
                a.nativeListener.loaded(new Ub());
            } else if (a.adListener != null) {
                a.adListener.a.onAdFailedToLoad(new T2.i());
            }
        });
    }
}

// Stand-in for the Google Mobile Ads SDK banner view (AdView) used by the ads code: an empty view; a load reports loaded once (or fails for an id that T2.i marks as failing), and one paid event when first shown in a window.
package T2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

public class f_2 extends FrameLayout {
    private String adUnitId;
    private e_2 adSize;
    private AdListener listener;
    private k_2 paidListener;
    private boolean loaded;
    private boolean paid;

    public f_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(e_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads the request. */
    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null && i.failing(adUnitId)) {
                listener.onAdFailedToLoad(new i());
            } else if (!loaded && listener != null) {
                loaded = true;
                listener.onAdLoaded();
            }
        });
    }

    public m_2 getResponseInfo() {
        return new m_2(new a3.q0_2());
    }

    public void setOnPaidEventListener(k_2 listener) {
        this.paidListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (paidListener != null && !paid) {
            paid = true;
            paidListener.a(new F2.b_2(0L, "USD"));
        }
    }
}

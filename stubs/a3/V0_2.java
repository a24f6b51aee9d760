// Stand-in for the Google Mobile Ads SDK AdListener wrapper used by app.ads3.AdManager.
package a3;

import com.google.android.gms.ads.AdListener;

public final class V0_2 {
    public final AdListener a;

    public V0_2(AdListener listener) {
        this.a = listener;
    }
}

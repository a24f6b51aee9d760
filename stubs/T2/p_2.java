// Stand-in for the Google Mobile Ads SDK full-screen content callback (FullScreenContentCallback): a/f = impression/shown, b = dismissed, d = failed to show.
package T2;

import com.google.android.gms.internal.ads.nc;

public abstract class p_2 {
    public void a() {
    }

    public void b() {
    }

    public void d(nc error) {
    }

    public void f() {
    }
}

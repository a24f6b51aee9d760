// Stand-in for the Google Mobile Ads SDK native ad type, the same as com.google.android.gms.ads.nativead.NativeAd.
package j3;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class c_2 extends NativeAd {
}

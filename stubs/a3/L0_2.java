// Stand-in for the Google Mobile Ads SDK native loader builder base used by app.ads3.AdManager: keeps its listeners.
package a3;

public class L0_2 {
    public com.google.android.gms.internal.ads.G9 nativeListener;
    public V0_2 adListener;
    public String adUnitId;
}

// Stand-in for the Google Mobile Ads SDK initialization callback used by app.ads.AdManager: declaration only.
package a3;

public final class C0_2 {
    public C0_2(int kind, D0_2 manager) {
    }
}

// Stand-in for the Google Mobile Ads SDK banner size (AdSize) used by app.ads3.AdManager: k = fallback, d = anchored adaptive.
package T2;

public final class e_2 {
    public static final e_2 k = new e_2(320, 50);
    public final int width;
    public final int height;
    public boolean d;

    public e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

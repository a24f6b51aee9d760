// Stand-in for the Google Mobile Ads SDK client registry used by app.ads3.AdManager: declaration only.
package a3;

public final class p_2 {
    public static final p_2 f = new p_2();
    public final Object b = new Object();
}

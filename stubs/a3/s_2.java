// Stand-in for the Google Mobile Ads SDK full-screen callback wrapper used by app.ads.AdManager.
package a3;

public final class s_2 {
    public final T2.p_2 a;

    public s_2(T2.p_2 callback) {
        this.a = callback;
    }
}

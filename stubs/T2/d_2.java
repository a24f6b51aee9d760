// Stand-in for the Google Mobile Ads SDK ad request (AdRequest) used by app.ads3.AdManager.
package T2;

public final class d_2 {
    public final Object a;

    public d_2(B1.n_2 builder) {
        this.a = builder;
    }
}

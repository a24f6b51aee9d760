// Stand-in for the Google Mobile Ads SDK ad request builder (AdRequest.Builder) used by app.ads3.AdManager: declaration only.
package B1;

public final class n_2 {
    public n_2(int kind) {
    }
}

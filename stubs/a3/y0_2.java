// Stand-in for a Google Mobile Ads SDK ad-request internal (R8-renamed) named by RunnableTask and app.ads3.AdManager: declaration only.
package a3;

public class y0_2 {
    public y0_2() {
    }

    public y0_2(x0_2 builder) {
    }
}

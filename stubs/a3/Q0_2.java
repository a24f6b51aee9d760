// Stand-in for the Google Mobile Ads SDK paid event listener wrapper used by AdRevenueTracker.
package a3;

public final class Q0_2 {
    public final T2.k_2 a;

    public Q0_2(T2.k_2 listener) {
        this.a = listener;
    }

    /** One paid event of a blank ad. */
    public void report() {
        a.a(new F2.b_2(0L, "USD"));
    }
}

// Stand-in for the Google Mobile Ads SDK ad load callback (AdLoadCallback): c = failed, e = loaded.
package V2;

public abstract class a_2 {
    public void c(T2.i error) {
    }

    public void e(Object ad) {
    }
}

// Stand-in for the Google Mobile Ads SDK request configuration used by app.ads.AdManager: declaration only.
package T2;

public final class l_2 {
}

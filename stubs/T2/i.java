// Stand-in for the Google Mobile Ads SDK load error (LoadAdError) used by the ads load callbacks; the stand-in loads fail for the ad unit ids listed (comma separated) in the "ads.failing" system property, which only a test or the user sets.
package T2;

public class i {
    /** Whether a load of this ad unit id fails (it is listed in the "ads.failing" system property). */
    public static boolean failing(String adUnitId) {
        return java.util.Arrays.asList(System.getProperty("ads.failing", "").split(",")).contains(adUnitId);
    }
}

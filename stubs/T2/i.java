// Stand-in for the Google Mobile Ads SDK load error (LoadAdError) used by the ads load callbacks: declaration only.
package T2;

public class i {
}

// Stand-in for the ExoPlayer FormatHolder bundled in the Google Mobile Ads SDK, named by ads.II: declaration only.
package media;

public class FormatHolder {
    public Object format;
}

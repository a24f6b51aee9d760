// Stand-in for the ExoPlayer SampleStream bundled in the Google Mobile Ads SDK (R8 name), implemented by II: declaration only.
package com.google.android.gms.internal.ads;

public interface tJ {
    void j();

    boolean b();

    int a(long positionUs);

    int c(media.FormatHolder formatHolder, jG buffer, int readFlags);
}

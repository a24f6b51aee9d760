// Stand-in for the ExoPlayer Format bundled in the Google Mobile Ads SDK (R8 name), used by II: declaration only.
package com.google.android.gms.internal.ads;

public class K2_2 {
    public int C;
    public int D;

    public K2_2(a2_2 builder) {
    }
}

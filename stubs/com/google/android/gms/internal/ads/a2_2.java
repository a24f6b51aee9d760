// Stand-in for the ExoPlayer Format.Builder bundled in the Google Mobile Ads SDK (R8 name), used by II: declaration only.
package com.google.android.gms.internal.ads;

public class a2_2 {
    public int B;
    public int C;

    public a2_2(K2_2 format) {
    }
}

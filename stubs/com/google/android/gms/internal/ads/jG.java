// Stand-in for the ExoPlayer DecoderInputBuffer bundled in the Google Mobile Ads SDK (R8 name), used by II: declaration only.
package com.google.android.gms.internal.ads;

public class jG {
    public int b;
    public long g;
    public boolean f;

    public void i() {
    }
}

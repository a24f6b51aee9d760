// Stand-in for the ExoPlayer ClippingMediaPeriod bundled in the Google Mobile Ads SDK (R8 name), used by II: declaration only.
package com.google.android.gms.internal.ads;

public class JI {
    public long x;

    public boolean o() {
        return false;
    }

    public long h() {
        return 0L;
    }
}

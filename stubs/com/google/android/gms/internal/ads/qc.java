// Stand-in for the ExoPlayer AudioCapabilitiesReceiver bundled in the Google Mobile Ads SDK (R8 name), AppReceiver kind 7: declaration only.
package com.google.android.gms.internal.ads;

public class qc {
    public Object A;
    public Object B;

    public void j(Object capabilities) {
    }
}

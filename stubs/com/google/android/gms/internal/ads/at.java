// Stand-in for the ExoPlayer ListenerSet bundled in the Google Mobile Ads SDK (c = queueEvent, b = flushEvents): declaration only.
package com.google.android.gms.internal.ads;

public class at {
    public void c(int eventFlag, Object event) {
        throw new UnsupportedOperationException();
    }

    public void b() {
        throw new UnsupportedOperationException();
    }
}

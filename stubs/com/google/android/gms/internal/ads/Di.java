// Stand-in for a Google Mobile Ads SDK event notifier (R8 name), used by Il: declaration only.
package com.google.android.gms.internal.ads;

public class Di {
    public void t1(Object event) {
    }
}

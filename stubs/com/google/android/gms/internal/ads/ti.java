// Stand-in for a Google Mobile Ads SDK event (R8 name), used by Il: declaration only.
package com.google.android.gms.internal.ads;

public class ti {
    public ti(int kind) {
    }
}

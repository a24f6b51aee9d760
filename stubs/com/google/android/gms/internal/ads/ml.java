// Stand-in for a Google Mobile Ads SDK owner (R8 name), used by ll: declaration only.
package com.google.android.gms.internal.ads;

public class ml {
    public Ng b;
}

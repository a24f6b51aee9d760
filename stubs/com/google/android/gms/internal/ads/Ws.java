// Stand-in for a Google Mobile Ads SDK config holder (R8 name), used by Il: declaration only.
package com.google.android.gms.internal.ads;

public class Ws {
    public Wc l;
    public String j;
    public String k;
}

// Stand-in for a Google Mobile Ads SDK error holder (R8 name), used by Il: declaration only.
package com.google.android.gms.internal.ads;

public class Wc {
    public String a;
    public int b;
}

// Stand-in for the fragment store merged into an ads SDK name (TypedHolder.d): declaration only.
package com.google.android.gms.internal.ads;

public class zd {
    public Object c(String who) {
        return null;
    }
}

// Stand-in for a Google Mobile Ads SDK error value (R8 name), used by Il: declaration only.
package com.google.android.gms.internal.ads;

public class Nc {
    public Nc(String message, int code) {
    }
}

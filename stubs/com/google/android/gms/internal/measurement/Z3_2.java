// Stand-in for a measurement SDK flag (R8 name) read by AppReceiver kind 1: declaration only.
package com.google.android.gms.internal.measurement;

public class Z3_2 {
    public static boolean a() {
        return false;
    }
}

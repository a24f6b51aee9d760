/*
 * Maps VpnState ordinals 0 to 3 to branch numbers 1 to 4 for HomeStateHandler. The array is sized
 * by the enum, and any later ordinal keeps 0, which selects no branch.
 */
package app.startup;

import app.connect.VpnState;

public abstract class VpnStateSwitchMap {
    public static final int[] vpnStateOrdinal;

    static {
        int[] iArr = new int[VpnState.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[3] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        vpnStateOrdinal = iArr;
    }
}

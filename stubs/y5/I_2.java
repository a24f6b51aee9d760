// Stand-in for the OpenVPN engine's VpnStatus under its obfuscated name (c = addStateListener).
package y5;

import vpnstatus.VpnStatus;

public final class I_2 {
    private I_2() {
    }

    public static void c(VpnStatus.StateListener listener) {
        VpnStatus.addStateListener(listener);
    }
}

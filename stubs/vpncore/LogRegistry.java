// Stand-in for the OpenVPN engine's VpnStatus listener registration, under the names MyApp writes.
package vpncore;

import vpn.VpnLogListener;
import vpnstatus.ByteCountListener;
import vpnstatus.VpnStatus;

public final class LogRegistry {
    private LogRegistry() {
    }

    public static void registerParser(VpnLogListener listener) {
        VpnStatus.addLogListener(listener);
    }

    public static void register(ByteCountListener listener) {
        VpnStatus.addByteCountListener(listener);
    }
}

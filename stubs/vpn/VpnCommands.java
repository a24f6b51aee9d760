// Stand-in for the VPN engine's command runner named by LazyDescriptorProvider kind 0 (no caller reaches it): declaration only.
package vpn;

import app.connect.ConnectSession;

public final class VpnCommands {
    public static void execute(ConnectSession session) {
        throw new UnsupportedOperationException();
    }
}

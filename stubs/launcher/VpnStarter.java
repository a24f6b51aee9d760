// Stand-in for the OpenVPN engine's VPNLaunchHelper: starts the engine service for a profile.
package launcher;

import android.content.Context;
import android.content.Intent;

import de.blinkt.openvpn.core.OpenVPNService;
import profile.ConnectionProfile;
import vpn.ProfileRegistry;

/**
 * Stores the profile in ProfileRegistry.lastProfile, then starts OpenVPNService with the profile
 * UUID and start reason as extras; replaceRunning is ignored.
 */
public final class VpnStarter {
    private VpnStarter() {
    }

    public static void startVpn(ConnectionProfile profile, Context context, String startReason, boolean replaceRunning) {
        ProfileRegistry.lastProfile = profile;
        Intent intent = new Intent(context, OpenVPNService.class);
        intent.putExtra("de.blinkt.openvpn.profileUUID", profile.getUUIDString());
        intent.putExtra("de.blinkt.openvpn.startReason", startReason);
        context.startService(intent);
    }
}

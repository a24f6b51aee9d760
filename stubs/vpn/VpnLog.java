// Stand-in for the OpenVPN engine's VpnStatus log calls as AppReceiver's Orbot branch names them.
package vpn;

import android.util.Log;

public final class VpnLog {
    public static void debug(String message) {
        Log.d("VpnLog", message);
    }

    public static void warn(String message) {
        Log.w("VpnLog", message);
    }
}

// Stand-in for the OpenVPN engine's AppRestrictions under the name MyApp writes: reads managed restrictions.
package restrictions;

import android.content.Context;
import android.content.RestrictionsManager;
import android.os.Bundle;

import helpers.StaticHelper;
import vpnstatus.VpnStatus;

public final class RestrictionsWatcher extends StaticHelper {
    public static RestrictionsWatcher instance;
    public static boolean listenerRegistered;

    public RestrictionsWatcher(int kind) {
        super(kind);
    }

    /** No managed profiles are imported by the stand-in; the restriction keys are only logged. */
    public static void applyRestrictions(Context context) {
        RestrictionsManager manager = (RestrictionsManager) context.getSystemService(Context.RESTRICTIONS_SERVICE);
        Bundle restrictions = manager == null ? null : manager.getApplicationRestrictions();
        if (restrictions != null && !restrictions.isEmpty()) {
            VpnStatus.newLogItem("Application restrictions: " + new java.util.TreeSet<>(restrictions.keySet()));
        }
    }
}

// Stand-in for the OpenVPN engine's OrbotHelper as AppReceiver's Orbot branch names it: declaration only.
package orbotlink;

import java.util.HashSet;

import vpn.OrbotStatusCallback;

public class OrbotBridge {
    private static final OrbotBridge INSTANCE = new OrbotBridge();
    public HashSet listeners = new HashSet();

    public static OrbotBridge get() {
        return INSTANCE;
    }

    public void removeListener(OrbotStatusCallback callback) {
        listeners.remove(callback);
    }
}

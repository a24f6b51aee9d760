// Stand-in for the OpenVPN engine's management thread as AppReceiver's Orbot branch names it: declaration only.
package vpn;

import android.os.Handler;

public class ConnectionRunner {
    public Handler handler;
    public Runnable orbotTimeout;

    public void useProxy(String host, int proxyType, String port, boolean auth) {
    }
}

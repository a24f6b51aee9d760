// Stand-in for the OpenVPN engine's status service that MyApp binds at start-up.
package de.blinkt.openvpn.core;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * Returns a plain Binder; the engine's service returns its status interface.
 */
public class OpenVPNStatusService extends Service {
    private final Binder binder = new Binder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}

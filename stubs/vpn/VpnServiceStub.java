// Stand-in for the OpenVPN engine's IOpenVPNServiceInternal.Stub: the local binder of OpenVPNService.
package vpn;

import android.os.Binder;
import android.os.IBinder;

import de.blinkt.openvpn.core.IOpenVPNServiceInternal;

public abstract class VpnServiceStub extends Binder implements IOpenVPNServiceInternal {
    public static IOpenVPNServiceInternal asInterface(IBinder binder) {
        // Null for remote binders here; AIDL would wrap them in a proxy.
        return binder instanceof IOpenVPNServiceInternal ? (IOpenVPNServiceInternal) binder : null;
    }
}

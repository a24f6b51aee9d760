/*
 * Service connection that publishes the bound VPN service interface through
 * ConnectState.serviceBinderState. On connect the binder is converted with
 * VpnServiceStub.asInterface, and on disconnect the state is reset to null, so collectors see the
 * service come and go.
 */
package app.connect;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceBinder implements ServiceConnection {
    @Override
    public void onServiceConnected(ComponentName name, IBinder connection) {
        Intrinsics.checkNotNullParameter(name, "className");
        Intrinsics.checkNotNullParameter(connection, "service");
        ConnectState.serviceBinderState.setValue(vpn.VpnServiceStub.asInterface(connection));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Intrinsics.checkNotNullParameter(name, "arg0");
        ConnectState.serviceBinderState.setValue(null);
    }
}

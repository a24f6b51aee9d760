// Stand-in for the OpenVPN engine's StatusListener under the name MyApp writes: binds the status service, logs exits.
package vpncore;

import android.app.ApplicationExitInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.io.File;

import vpnstatus.VpnStatus;

public final class VpnExitLogger {
    public String packageName;
    public File cacheDir;
    public Context context;
    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Only logs one line in this stub; it reads no status or log data from the bound
            // service.
            VpnStatus.newLogItem("Status service connected");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    public static void logExitReason(ApplicationExitInfo info, String prefix) {
        if (info != null) {
            VpnStatus.newLogItem(prefix + info);
        }
    }
}

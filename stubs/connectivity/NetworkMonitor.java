// Stand-in for Glide's DefaultConnectivityMonitor, AppReceiver kind 3: declaration only.
package connectivity;

import android.content.Context;

import listeners.ConnectivityListener;

public class NetworkMonitor {
    public boolean isConnected;
    public ConnectivityListener listener;

    public static boolean checkConnected(Context context) {
        return false;
    }
}

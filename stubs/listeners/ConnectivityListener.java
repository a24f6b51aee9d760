// Stand-in for Glide's RequestManagerConnectivityListener, AppReceiver kind 3: declaration only.
package listeners;

public class ConnectivityListener {
    public Object owner;
    public Object tracker;
}

// Stand-in for an unknown library broadcast target, AppReceiver kind 10: declaration only.
package services;

public class BroadcastWatcher {
    public void onChanged() {
    }
}

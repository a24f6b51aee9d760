// Stand-in for Glide's RequestTracker, AppReceiver kind 3: declaration only.
package requests;

public class RequestQueue {
    public void restartAll() {
    }
}

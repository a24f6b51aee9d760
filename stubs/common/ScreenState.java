// Stand-in for an ads SDK screen on/off tracker, AppReceiver kind 9: declaration only.
package common;

public class ScreenState {
    public boolean unlocked;
}

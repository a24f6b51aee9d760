// Stand-in for appcompat's action mode wrapper as ActionClickListener's dead kind 7 names it: declaration only.
package actionmode;

public class ActionModeController {
    public void finish() {
        throw new UnsupportedOperationException();
    }
}

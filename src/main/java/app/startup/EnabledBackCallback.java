package app.startup;

import backpress.BackCallback;

/**
 * The enabled flag is passed to the base class; while enabled, back presses end here and do
 * nothing.
 */
public final class EnabledBackCallback extends BackCallback {
    @Override
    public final void handleBackPressed() {
        // Consumes the back press without further action.
    }

    public EnabledBackCallback(boolean isEnabled) {
        super(isEnabled);
    }
}

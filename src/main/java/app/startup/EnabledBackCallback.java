package app.startup;

import androidx.activity.OnBackPressedCallback;

/**
 * The enabled flag is passed to the base class; while enabled, back presses end here and do
 * nothing.
 */
public final class EnabledBackCallback extends OnBackPressedCallback {
    @Override
    public final void handleOnBackPressed() {
        // Consumes the back press without further action.
    }

    public EnabledBackCallback(boolean isEnabled) {
        super(isEnabled);
    }
}

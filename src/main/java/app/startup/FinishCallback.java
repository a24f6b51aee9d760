package app.startup;

import android.app.Activity;

import app.ads2.StateListener;

/**
 * Finishes the screen held by a back callback once its back ad is dismissed; kind only tells the
 * screens apart.
 */
public final class FinishCallback implements StateListener {
    public final int kind;
    public final BackPressedCallback callback;

    public FinishCallback(int kind, BackPressedCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * callback.target must be an Activity; kind does not change what happens.
     */
    @Override
    public void onDismiss() {
        ((Activity) callback.target).finish();
    }
}

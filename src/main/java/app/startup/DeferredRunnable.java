package app.startup;

import android.view.View;

import com.melsarel.superproxy.views.ConnectSuccessView;

/**
 * Work posted for later: kind 0 puts the rating row away on the success screen once a rating was
 * given; other kinds belong to a bundled SDK's codeless check, which this app does not run.
 */
public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Kind 0 requires target to be a ConnectSuccessView; any other kind does nothing.
        if (kind == 0) {
            ((ConnectSuccessView) target).binding.rateView.setVisibility(View.GONE);
        }
    }
}

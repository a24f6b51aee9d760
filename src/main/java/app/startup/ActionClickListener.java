/*
 * Runs one of nine click actions, chosen by actionId, against target. The caller must supply
 * target as the type that case casts to, or a ClassCastException surfaces only when the click
 * happens. Ids 0 to 7 each have their own case, and any other id falls to the Toolbar branch.
 */
package app.startup;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;

import com.melsarel.superproxy.views.DisconnectView;
import com.melsarel.superproxy.views.PrivacyView;
import com.melsarel.superproxy.views.RateView;

import alert.DialogController;
import app.dialog.RateDialog;
import prompt.ActivityPrompt;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionId;
    /**
     * Held as Object so one listener class can serve activities, dialogs, an action mode and a
     * toolbar.
     */
    public final Object target;

    public ActionClickListener(int i, Object obj) {
        this.actionId = i;
        this.target = obj;
    }


    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            // Goes through the back-press dispatcher, so callbacks registered on it run before any
            // default handling.
            case 0:
                ((DisconnectView) this.target).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                ((PrivacyView) this.target).finish();
                return;
            case 2:
                RateView.setRating((RateView) this.target, 4);
                return;
            case 3:
                ((RateDialog) this.target).dismiss();
                return;
            case 4:
                ActivityPrompt activity = (ActivityPrompt) this.target;
                activity.closeReason = 2;
                activity.host.finish();
                return;
            case 5:
                com.google.android.material.datepicker.j calendar = (com.google.android.material.datepicker.j) this.target;
                int selector = calendar.q0;
                // Toggles between the two selector modes
                if (selector == 2) {
                    calendar.K(1);
                    return;
                } else if (selector == 1) {
                    calendar.K(2);
                    return;
                } else {
                    return;
                }
            case 6:
                DialogController controller = (DialogController) this.target;
                Button positiveButton = controller.positiveButton;
                // Hands message 1 with the dialog to the controller's handler, so the work runs
                // later on that handler's looper rather than inside this click.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                return;
            case 7:
                ActionMode mode = (ActionMode) this.target;
                mode.finish();
                return;
            // Any id outside 0 to 7 lands here, so an unknown id with a target that is not a
            // Toolbar throws.
            default:
                Toolbar toolbar = (Toolbar) this.target;
                toolbar.collapseActionView();
                return;
        }
    }
}

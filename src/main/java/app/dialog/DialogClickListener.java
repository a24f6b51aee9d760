/*
 * Handles both buttons of DisconnectDialog, picking the action by kind. Kind 0 only closes the
 * dialog. Any other kind closes it, logs a "BreakButton" analytics event with the dialog's
 * context, and launches a DisconnectTask coroutine on the app-wide AppScope, so the disconnect
 * work keeps running after the dialog is gone.
 */
package app.dialog;

import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import scope.AppScope;

public final class DialogClickListener implements View.OnClickListener {
    public final DisconnectDialog owner;
    public final int kind;

    public DialogClickListener(DisconnectDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // DisconnectDialog passes 1 for its "yes" button, and that value reaches the default
        // branch, as would any kind other than 0.
        switch (this.kind) {
            default:
                {
                    DisconnectDialog dialog = this.owner;
                    dialog.dismiss();
                    // The context is read after dismiss(), which still works because a dismissed
                    // dialog keeps its context.
                    FirebaseAnalytics.getInstance(dialog.getContext()).logEvent("BreakButton", null);
                    BuildersKt.launch(AppScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DisconnectTask());
                    return;
                }
            case 0:
                {
                    DisconnectDialog dialog = this.owner;
                    dialog.dismiss();
                    return;
                }
        }
    }
}

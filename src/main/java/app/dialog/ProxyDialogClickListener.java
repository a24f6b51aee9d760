/*
 * Handles the two buttons of RateDialog's refresh mode. Kind 0 only closes the dialog. Any other
 * kind closes it and, when the dialog holds a ProxyItemListener, shows the loading layout of that
 * listener's list screen and launches an InitDelayRetryCoroutine on the app-wide AppScope. When
 * holder is null, the refresh button acts just like the close button.
 */
package app.dialog;

import app.startup.InitDelayRetryCoroutine;
import app.startup.ProxyItemListener;

import android.view.View;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import com.melsarel.superproxy.views.ProxyListView;

import databinding.ActivityProxyListBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import scope.AppScope;

public final class ProxyDialogClickListener implements View.OnClickListener {
    public final RateDialog owner;
    public final int kind;

    public ProxyDialogClickListener(RateDialog rateDialog, int i) {
        this.owner = rateDialog;
        this.kind = i;
    }

    @Override
    public final void onClick(View view) {
        RateDialog dialog = this.owner;
        switch (this.kind) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                // holder is an untyped field, so this cast assumes refresh mode stored a
                // ProxyItemListener there.
                ProxyItemListener listener = (ProxyItemListener) dialog.holder;
                if (listener != null) {
                    // Reading the field makes sure the list class is initialized.
                    ProxyListView listView = listener.view;
                    ActivityProxyListBinding binding = listView.binding;
                    // binding is filled once the list screen has set itself up; while it is still
                    // null, Kotlin's uninitialized-property exception is thrown, and the throw
                    // null after it is never reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The loading layout is made visible before the retry is launched, so it
                    // already shows while the coroutine runs.
                    binding.loadingLayout.setVisibility(View.VISIBLE);
                    BuildersKt.launch(AppScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitDelayRetryCoroutine());
                }
                return;
        }
    }
}

package app.dialog;

import app.startup.InitDelayRetryCoroutine;
import app.startup.ProxyItemListener;

import android.view.View;
import android.widget.RelativeLayout;

import b6.h_2;

import com.melsarel.superproxy.views.ProxyListView;

import databinding.ActivityProxyListBinding;

import k6.x_2;

import scope.AppScope;

/**
 * Kind 0 only closes the refresh dialog. Any other kind also shows the list's loading layout and
 * launches an InitDelayRetryCoroutine.
 */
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
                // The holder is set outside this class. While it is null, the refresh button does
                // nothing beyond closing the dialog.
                ProxyItemListener listener = (ProxyItemListener) dialog.holder;
                if (listener != null) {
                    // Reading the field makes sure the list class is initialized.
                    int marker = ProxyListView.INIT_MARKER;
                    ProxyListView listView = listener.listView;
                    ActivityProxyListBinding binding = listView.binding;
                    // An unset binding ends the click with an exception. The loading layout then
                    // stays as it was and no retry starts.
                    if (binding == null) {
                        h_2.j("binding");
                        throw null;
                    }
                    ((RelativeLayout) binding.loadingLayout).setVisibility(View.VISIBLE);
                    x_2.o(AppScope.INSTANCE, null, 0, new InitDelayRetryCoroutine(2, null), 3);
                }
                return;
        }
    }
}

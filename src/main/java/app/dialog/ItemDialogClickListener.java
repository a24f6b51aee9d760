/*
 * Handles the two buttons of SwitchProxyDialog. Kind 0 only closes the dialog. Any other kind
 * closes it and then, if the dialog's data pair is set, stores the pair's first value as the
 * fallback VPS item. It then sets result 666 on the list screen held as the pair's second value
 * and finishes that screen.
 */
package app.dialog;

import app.startup.CompositeTask;

import android.view.View;

import com.melsarel.superproxy.databean.VpsItem;
import com.melsarel.superproxy.views.ProxyListView;

import app.signing.VpsRepository;

public final class ItemDialogClickListener implements View.OnClickListener {
    public final SwitchProxyDialog owner;
    public final int kind;

    public ItemDialogClickListener(SwitchProxyDialog switchProxyDialog, int i) {
        this.owner = switchProxyDialog;
        this.kind = i;
    }

    @Override
    public final void onClick(View view) {
        SwitchProxyDialog dialog = this.owner;
        switch (this.kind) {
            case 0:
                dialog.dismiss();
                return;
        }
        dialog.dismiss();
        CompositeTask data = dialog.data;
        // With no data set, confirm behaves like the close button.
        if (data == null) {
            return;
        }
        // Reading the field makes sure the list class is initialized.
        // These casts require first to hold a VpsItem and second the ProxyListView.
        VpsItem item = (VpsItem) data.first;
        ProxyListView list = (ProxyListView) data.second;
        VpsRepository.fallbackItem.setValue(item);
        // The result is set before finish() so that it is delivered together with it.
        list.setResult(666);
        list.finish();
    }
}

/*
 * Listener tied to the proxy-list screen: selecting an item opens the switch-proxy dialog for it
 * whatever the kind, and dismissal closes the screen.
 */
package app.startup;

import android.app.Activity;

import com.melsarel.superproxy.databean.VpsItem;
import com.melsarel.superproxy.views.ProxyListView;

import app.ads2.StateListener;

public final class ProxyItemListener implements StateListener {
    public final int kind;
    public final ProxyListView view;

    public ProxyItemListener(ProxyListView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    public void onItemSelected(VpsItem item, int position) {
        ProxyListView view = this.view;
        switch (kind) {
            case 1:
                {
                    view.showSwitchProxyDialog(item);
                    return;
                }
            default:
                {
                    view.showSwitchProxyDialog(item);
                    return;
                }
        }
    }

    @Override
    public void onDismiss() {
        // ProxyListHandler kind 0 passes an instance of this class to AdHelper.show on the back
        // path, and this method finishes the list screen.
        Activity view = this.view;
        view.finish();
    }
}

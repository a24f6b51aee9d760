/*
 * Shows the server-error layout. Its "no" button only closes the dialog, and its "confirm" button,
 * through ItemDialogClickListener kind 1, applies the data pair. The title and message views are
 * looked up in onCreate, so they stay null until the dialog is first created. If data is left
 * null, confirm only closes the dialog.
 */
package app.dialog;

import app.startup.CompositeTask;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.melsarel.superproxy.R;

public final class SwitchProxyDialog extends Dialog {
    public TextView titleView, messageView;
    /**
     * The first value must be a VpsItem and the second a ProxyListView, because
     * ItemDialogClickListener casts them that way.
     */
    public CompositeTask data;

    public SwitchProxyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_server_error);
        findViewById(R.id.no).setOnClickListener(new ItemDialogClickListener(this, 0));
        findViewById(R.id.confirm).setOnClickListener(new ItemDialogClickListener(this, 1));
        titleView = (TextView) findViewById(R.id.title);
        messageView = (TextView) findViewById(R.id.message);
    }
}

/*
 * A yes/no dialog for disconnecting. Its "no" button gets DialogClickListener kind 0, which only
 * closes it, and its "yes" button gets kind 1, which closes it and starts the disconnect.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.melsarel.superproxy.R;

public final class DisconnectDialog extends Dialog {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_disconnect);
        // Back and outside touches can't close the dialog, so it only goes away through one of the
        // two buttons.
        setCancelable(false);
        findViewById(R.id.no).setOnClickListener(new DialogClickListener(this, 0));
        findViewById(R.id.yes).setOnClickListener(new DialogClickListener(this, 1));
    }

    public DisconnectDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}

/*
 * One dialog class with two layouts, chosen by the mode fixed at construction. Mode 0 shows the
 * rating layout and wires its star view and OK button to handlers that receive this dialog. Any
 * other mode shows a refresh layout that can't be cancelled, whose "no" and "refresh" buttons use
 * ProxyDialogClickListener kinds 0 and 1.
 */
package app.dialog;

import app.startup.ActionClickListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import app.library.TypedHolder;

import com.melsarel.superproxy.R;
import com.melsarel.superproxy.views.RateView;

public final class RateDialog extends Dialog {
    /**
     * In refresh mode ProxyDialogClickListener casts this to ProxyItemListener, and it skips the
     * refresh when the field is null.
     */
    public Object holder;
    public final int mode;
    public Activity hostActivity;

    public RateDialog(Context context, int themeResId, int mode) {
        super(context, themeResId);
        this.mode = mode;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        switch (this.mode) {
            case 0:
                super.onCreate(savedInstanceState);
                setContentView(R.layout.dialog_rate);
                ((RateView) findViewById(R.id.rate)).setClickStarListener(new TypedHolder(4, this));
                findViewById(R.id.ok).setOnClickListener(new ActionClickListener(3, this));
                return;
            default:
                super.onCreate(savedInstanceState);
                setContentView(R.layout.dialog_refresh);
                // Refresh mode can only be left through its buttons; the rating layout stays
                // cancellable.
                setCancelable(false);
                findViewById(R.id.no).setOnClickListener(new ProxyDialogClickListener(this, 0));
                findViewById(R.id.refresh).setOnClickListener(new ProxyDialogClickListener(this, 1));
                return;
        }
    }
}

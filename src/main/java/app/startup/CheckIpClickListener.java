/*
 * Click handler for the IP-check screen: kind 0 runs the activity's back handling, and any other
 * kind opens ExtraFunTestView with FROM_TYPE set to SECURITY, then closes the IP-check screen.
 */
package app.startup;

import android.content.Intent;
import android.view.View;

import com.melsarel.superproxy.views.CheckIpView;
import com.melsarel.superproxy.views.ExtraFunTestView;

public final class CheckIpClickListener implements View.OnClickListener {
    public final int kind;
    public final CheckIpView view;

    public CheckIpClickListener(CheckIpView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        CheckIpView view = this.view;
        switch (kind) {
            case 0:
                {
                    view.onBackPressed();
                    return;
                }
            default:
                {
                    Intent intent = new Intent(view, ExtraFunTestView.class);
                    intent.putExtra("FROM_TYPE", "SECURITY");
                    view.startActivity(intent);
                    // Finishing after startActivity drops this screen from the back stack, so
                    // going back from the test screen does not return here.
                    view.finish();
                    return;
                }
        }
    }
}

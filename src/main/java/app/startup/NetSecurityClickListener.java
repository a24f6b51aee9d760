/*
 * Click handler for the network-security report screen: kind 0 logs an analytics event and runs
 * the activity's back handling, and any other kind opens ExtraFunTestView with FROM_TYPE set to
 * CHECK, then finishes this screen.
 */
package app.startup;

import android.content.Intent;
import android.view.View;

import com.melsarel.superproxy.views.ExtraFunTestView;
import com.melsarel.superproxy.views.NetSecurityView;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class NetSecurityClickListener implements View.OnClickListener {
    public final int kind;
    public final NetSecurityView view;

    public NetSecurityClickListener(NetSecurityView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        NetSecurityView view = this.view;
        switch (kind) {
            case 0:
                {
                    // Uses the same event name as the system back path in BackPressedCallback kind
                    // 4.
                    FirebaseAnalytics.getInstance(view).logEvent("WiFi_report_ba", null);
                    view.onBackPressed();
                    return;
                }
            default:
                {
                    Intent intent = new Intent(view, ExtraFunTestView.class);
                    intent.putExtra("FROM_TYPE", "CHECK");
                    view.startActivity(intent);
                    // Finishing removes this screen, so going back from the test screen skips it.
                    view.finish();
                    return;
                }
        }
    }
}

/*
 * Opens the screen that follows a connect flow once the ad shown before it is dismissed.
 * ConnectResultCollector chooses actionId from the result's ordinal.
 */
package app.startup;

import android.content.Intent;

import app.ads2.StateListener;

import com.melsarel.superproxy.views.ConnectFailedView;
import com.melsarel.superproxy.views.ConnectSuccessView;
import com.melsarel.superproxy.views.DisconnectView;
import com.melsarel.superproxy.views.HomeView;

public final class NavigationCallback implements StateListener {
    public final int actionId;
    public final HomeView homeView;

    public NavigationCallback(HomeView homeView, int i) {
        this.actionId = i;
        this.homeView = homeView;
    }

    @Override
    public final void onDismiss() {
        switch (this.actionId) {
            case 0:
                this.homeView.getClass();
                // Request codes 888 and 111 tell HomeView's onActivityResult which screen
                // returned. Any id other than 0 or 1 opens DisconnectView with plain
                // startActivity, so no result comes back.
                this.homeView.startActivityForResult(new Intent(this.homeView, ConnectSuccessView.class), 888);
                return;
            case 1:
                this.homeView.getClass();
                this.homeView.startActivityForResult(new Intent(this.homeView, ConnectFailedView.class), 111);

                return;
            default:
                this.homeView.startActivity(new Intent(this.homeView, DisconnectView.class));
                return;
        }
    }
}

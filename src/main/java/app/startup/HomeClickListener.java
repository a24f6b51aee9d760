/*
 * Forwards a click on a home screen view to HomeView.clickConnectView, passing the clicked view.
 */
package app.startup;

import android.view.View;

import com.melsarel.superproxy.views.HomeView;

public final class HomeClickListener implements View.OnClickListener {
    public final int actionId;
    public final HomeView homeView;
    public HomeClickListener(HomeView homeView, int actionId) {
        this.actionId = actionId;
        this.homeView = homeView;
    }
    @Override
    public final void onClick(View view) {
        // Ids 0, 1 and any other id take the same call, so actionId does not change the result.
        switch (this.actionId) {
            case 0:
                this.homeView.clickConnectView(view);
                return;
            case 1:
                this.homeView.clickConnectView(view);
                return;
            default:
                this.homeView.clickConnectView(view);
                return;
        }
    }
}

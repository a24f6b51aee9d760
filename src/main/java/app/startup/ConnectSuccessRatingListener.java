/*
 * Handles what happens after the rating prompt and the ad on the connect-success screen. Dismissal
 * finishes the activity. A rating opens the app's store page when it is 4 or more, and in every
 * case posts a delayed action on the content layout.
 */
package app.startup;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.melsarel.superproxy.views.ConnectSuccessView;

import app.ads2.StateListener;
import bindings.ConnectSuccessBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectSuccessRatingListener implements RatingListener, StateListener {
    public final ConnectSuccessView view;

    public ConnectSuccessRatingListener(ConnectSuccessView view) {
        this.view = view;
    }

    @Override
    public void onDismiss() {
        Activity view = this.view;
        view.finish();
    }

    @Override
    public void onRate(int rating) {
        ConnectSuccessView view = this.view;
        if (rating >= 4) {
            // The store details URL is built from the package name; ratings from 1 to 3 skip this
            // step.
            String url = "http://play.google.com/store/apps/details?id=" + view.getPackageName();
            view.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        }
        ConnectSuccessBinding binding = view.binding;
        if (binding == null) {
            // binding is a late-initialized property, so reaching it unset throws before anything
            // is posted.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        DeferredRunnable action = new DeferredRunnable(0, view);
        // Posted 300 ms later on the content layout, so it runs on that view's thread after any
        // store intent has been started.
        binding.contentLayout.postDelayed(action, 300L);
    }
}

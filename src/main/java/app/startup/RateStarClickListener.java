/*
 * Click handler for one rating star: logs the star number, then applies that rating to the rate
 * view through the static RateView.setRating.
 */
package app.startup;

import android.view.View;

import com.melsarel.superproxy.views.RateView;

import logging.AppLogger;

public final class RateStarClickListener implements View.OnClickListener {
    public final RateView rateView;
    public final int star;

    public RateStarClickListener(RateView rateView, int star) {
        this.rateView = rateView;
        this.star = star;
    }

    @Override
    public final void onClick(View view) {
        int star = this.star;
        AppLogger.log("i:" + star);
        RateView.setRating(rateView, star);
    }
}

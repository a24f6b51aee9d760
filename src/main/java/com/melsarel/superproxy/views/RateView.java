/*
 * A custom LinearLayout that inflates rate_view into itself, holding five star images and a Lottie
 * animation. Each star's click goes to a RateStarClickListener carrying that star's index.
 * setRating redraws the stars and swaps the animation for the fifth star, then reports the index
 * to the registered RatingListener.
 */
package com.melsarel.superproxy.views;

import app.startup.ActionClickListener;
import app.startup.RateStarClickListener;
import app.startup.RatingListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.melsarel.superproxy.R;

import java.util.ArrayList;

public class RateView extends LinearLayout{
    /**
     * Kept in its own field as well as in starViews, because setRating toggles its visibility.
     */
    public final ImageView fifthStar;
    public final LottieAnimationView animationView;
    /**
     * Filled first to fifth, so a list index equals the star index used by the listeners and
     * setRating.
     */
    public final ArrayList<ImageView> starViews = new ArrayList<>();
    /**
     * Null until setClickStarListener is called; setRating skips the callback while it is null.
     */
    public RatingListener clickStarListener;

    public RateView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Passing this as root attaches the inflated children directly to this view.
        View view = LayoutInflater.from(context).inflate(R.layout.rate_view, this);

        ImageView firstStar = view.findViewById(R.id.firstStar);
        ImageView secondStar = view.findViewById(R.id.secondStar);
        ImageView thirdStar = view.findViewById(R.id.thirdStar);
        ImageView fourthStar = view.findViewById(R.id.fourthStar);
        fifthStar = view.findViewById(R.id.fifthStar);
        animationView = view.findViewById(R.id.animationView);

        starViews.add(firstStar);
        starViews.add(secondStar);
        starViews.add(thirdStar);
        starViews.add(fourthStar);
        starViews.add(fifthStar);

        // The fifth star starts hidden behind the animation; its listener serves once a rating
        // shows it.
        fifthStar.setVisibility(GONE);
        animationView.setVisibility(VISIBLE);

        // i runs 0 to 4, so the fifth star's listener receives 4.
        for (int i = 0; i < starViews.size(); i++) {
            final int starIndex = i;
            starViews.get(i).setOnClickListener(new RateStarClickListener(this,starIndex));
        }

        animationView.setOnClickListener(new ActionClickListener(2,this));
    }

    public void setClickStarListener(RatingListener listener) {
        this.clickStarListener = listener;
    }

    /**
     * Fills stars 0..starRating inclusive and empties the rest; starRating is 0..4.
     */
    public static void setRating(RateView starRatingView, int starRating) {
        // Example: for starRating 2, indices 0, 1 and 2 get ic_star_full and 3 and 4 get
        // ic_star_empty. A negative value empties all five.
        for (int i = 0; i < starRatingView.starViews.size(); i++) {
            starRatingView.starViews.get(i).setImageResource(i <= starRating ? R.mipmap.ic_star_full : R.mipmap.ic_star_empty);
        }
        starRatingView.fifthStar.setVisibility(VISIBLE);
        starRatingView.animationView.setVisibility(GONE);
        if (starRating == 4) {
            starRatingView.fifthStar.setImageResource(R.mipmap.ic_star_full);
        }
        // The listener is called after the images change, with the same index.
        if (starRatingView.clickStarListener!= null) {
            starRatingView.clickStarListener.onRate(starRating);
        }
    }
}

/*
 * Callback that receives the chosen star rating; ConnectSuccessRatingListener implements it.
 */
package app.startup;

public interface RatingListener {
    void onRate(int rating);
}

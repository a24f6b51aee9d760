package adactivity;

import android.util.Log;

import app.ads3.AdRevenueTracker;

import com.melsarel.superproxy.MyApp;

/** Set as AdManager.activeCallback by MyApp: turns on ad reporting and holds the app. */
public final class AdActivityCallback {
    public final MyApp app;

    public AdActivityCallback(MyApp app) {
        this.app = app;
    }

    /** Reports an impression or click of a shown full-screen ad. */
    public static void reportImpression(AdRevenueTracker tracker) {
        // This only logs. tracker, its config and its adId must be non-null or this throws.
        Log.d("AD_LOG", "impression " + tracker.config.placement + " " + tracker.adId.type + ", scene=" + tracker.scene);
    }
}

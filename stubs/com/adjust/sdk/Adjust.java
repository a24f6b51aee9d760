// Stand-in for the Adjust SDK entry point used by MyApp, TypedHolder and AdRevenueTracker: records what it is given.
package com.adjust.sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class Adjust {
    /** Everything tracked in this process, in order (config, events, ad revenues). */
    public static final List<Object> tracked = new ArrayList<>();
    public static AdjustConfig config;

    private Adjust() {
    }

    public static void initSdk(AdjustConfig adjustConfig) {
        config = adjustConfig;
        Log.d("Adjust", "initSdk " + adjustConfig.appToken + " " + adjustConfig.environment);
    }

    private static String adid;

    /** Like the SDK, answers later on the main thread; the id is made once per process. */
    public static void getAdid(OnAdidReadListener listener) {
        if (adid == null) adid = java.util.UUID.randomUUID().toString().replace("-", "");
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdidRead(adid));
    }

    /**
     * Events are only recorded and logged here, whereas the real SDK sends them to Adjust's
     * servers.
     */
    public static void trackEvent(AdjustEvent event) {
        synchronized (tracked) {
            tracked.add(event);
        }
        Log.d("Adjust", "trackEvent " + event.eventToken + " " + event.callbackParameters);
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
        synchronized (tracked) {
            tracked.add(adRevenue);
        }
        Log.d("Adjust", "trackAdRevenue " + adRevenue.source + " " + adRevenue.revenue + " " + adRevenue.currency);
    }
}

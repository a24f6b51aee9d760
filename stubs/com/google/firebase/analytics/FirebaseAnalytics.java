// Stand-in for Firebase Analytics used by the app's event logging: keeps the logged events in memory.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    /** Names of the events logged in this process, in order. */
    public final List<String> events = new ArrayList<>();
    public final List<Bundle> params = new ArrayList<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle bundle) {
        synchronized (events) {
            // Only kept in memory; Firebase Analytics uploads logged events.
            events.add(name);
            params.add(bundle);
        }
        Log.d("FirebaseAnalytics", "logEvent " + name + " " + bundle);
    }
}

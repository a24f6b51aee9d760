/*
 * Static helpers: a view lookup that tolerates a null root and casts without a check, an alias
 * with the same behaviour, and Firebase event logging through the application held in
 * ConnectState.
 */
package ui;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.connect.ConnectState;

/**
 * View lookups for the hand-written bindings, and the screens' analytics events.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View root, int id) {
        // The cast is unchecked, so asking for the wrong view type fails at the caller's
        // assignment, not here.
        return root == null ? null : (T) root.findViewById(id);
    }

    public static <T extends View> T findChildView(View root, int id) {
        return findChildViewById(root, id);
    }

    public static void trackEvent(String name, Bundle params) {
        FirebaseAnalytics.getInstance(ConnectState.app).logEvent(name, params);
    }
}

// Stand-in for the engine's merged restrictions helper (AppRestrictions) that AppReceiver kind 11 calls.
package helpers;

import android.content.Context;

import restrictions.RestrictionsWatcher;

public class StaticHelper {
    public final int kind;

    public StaticHelper(int kind) {
        this.kind = kind;
    }

    /** Managed restrictions changed. */
    public static void handle(Context context) {
        RestrictionsWatcher.applyRestrictions(context);
    }
}

/*
 * Holds the pieces of one consent request: the manager, the callback for acceptance, the activity
 * and the gathering listener, with no behaviour of its own.
 */
package app.ads2;

import android.app.Activity;

import callbacks.ConsentGatheringListener;

import kotlin.jvm.functions.Function0;

public final class ConsentRequest {
    public final ConsentManager manager;
    public final Function0 onAccepted;
    public final Activity activity;
    public final ConsentGatheringListener listener;

    public ConsentRequest(ConsentManager manager, Function0 onAccepted, Activity activity, ConsentGatheringListener listener) {
        super();
        this.manager = manager;
        this.onAccepted = onAccepted;
        this.activity = activity;
        this.listener = listener;
    }
}

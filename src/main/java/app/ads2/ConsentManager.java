/*
 * Keeps one process-wide consent manager built on the consent state from ConsentComponents.
 * getInstance creates it lazily under a lock. gatherConsent refreshes the consent information and
 * shows the form if required, and getCanRequestAds reads the current answer.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;

import app.library.TypedHolder;

import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import consent.ConsentComponents;
import consent.ConsentProvider;
import consent.ConsentState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentManager {
    public final ConsentState consentInfo;

    /**
     * Volatile so that a thread skipping the lock in getInstance sees a fully built manager.
     */
    public volatile static ConsentManager instance;
    public static final TypedHolder lock = new TypedHolder(22);

    public ConsentManager(Context context) {
        super();
        ConsentState state = (ConsentState)((ConsentProvider)ConsentComponents.from(context).provider).get();
        Intrinsics.checkNotNullExpressionValue(state, "getConsentInformation(...)");
        this.consentInfo = state;
    }

    /**
     * Double-checked locking: the second read inside the lock stops two threads from both
     * constructing. Only the first caller's context is used; later contexts are ignored once an
     * instance exists.
     */
    public static ConsentManager getInstance(Context context) {
        ConsentManager manager = instance;
        if (manager == null) {
            synchronized (lock) {
                manager = instance;
                if (manager == null) {
                    manager = new ConsentManager(context);
                    instance = manager;
                }
            }
        }
        return manager;
    }

    public final boolean getCanRequestAds() {
        return this.consentInfo.canRequestAds();
    }

    /**
     * Updates the consent information, then shows the consent form if it is required; listener
     * gets the form or update error, or null.
     */
    public final void gatherConsent(Activity activity, Function1<Object, Unit> listener) {
        // The default request parameters are used. A failed update goes straight to the listener,
        // and a successful one leads to the form step, which reports through the same listener.
        this.consentInfo.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener::invoke),
                listener::invoke);
    }
}

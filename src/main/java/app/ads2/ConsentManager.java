package app.ads2;

import android.content.Context;

import common.TypedHolder;

import consent.ConsentComponents;
import consent.ConsentProvider;
import consent.ConsentState;

import ktinternal.KotlinChecks;

public final class ConsentManager {
    public final ConsentState consentInfo;

    public volatile static ConsentManager instance;
    public static final TypedHolder lock = new TypedHolder(22);

    public ConsentManager(Context context) {
        super();
        ConsentState state = (ConsentState)((ConsentProvider)ConsentComponents.from(context).provider).get();
        KotlinChecks.checkValueNotNull(state, "getConsentInformation(...)");
        this.consentInfo = state;
    }
}

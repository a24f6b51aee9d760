// Stand-in for the UMP consent SDK entry used by ConsentManager: no form is required, so it is dismissed at once.
package com.google.android.ump;

import android.app.Activity;

public final class UserMessagingPlatform {
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        // No form ever shows, unlike the SDK when consent is required.
        listener.onConsentFormDismissed(null);
    }
}

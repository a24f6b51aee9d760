// Stand-in for the UMP consent SDK consent form used by ConsentManager: declaration only.
package com.google.android.ump;

public final class ConsentForm {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}

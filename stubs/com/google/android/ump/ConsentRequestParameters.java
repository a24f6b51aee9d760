// Stand-in for the UMP consent SDK request parameters used by ConsentManager: declaration only.
package com.google.android.ump;

public final class ConsentRequestParameters {
    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}

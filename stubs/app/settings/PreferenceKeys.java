// Stand-in for the Firebase Sessions preference keys named by VpnFlowWrapper's dead library kind: declaration only.
package app.settings;

import androidx.datastore.preferences.core.Preferences;

public final class PreferenceKeys {
    public static Preferences.Key<String> connectRequest;
}

// Stand-in for Crashlytics' SettingsJsonParser under its R8 name (TypedHolder.t): declaration only.
package m1;

import org.json.JSONObject;

public class c_2 {
    /**
     * Ignores the JSON here; Crashlytics parses it.
     */
    public M4.a_2 s(JSONObject json) {
        return new M4.a_2();
    }
}

// Stand-in for Crashlytics' SettingsController under its R8 name (TypedHolder.t): declaration only.
package G2;

import org.json.JSONObject;

public class t_2 {
    public Object z, c, d, y, b, A, B;

    public static void c(JSONObject json, String message) {
    }
}

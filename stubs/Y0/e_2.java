// Stand-in for Crashlytics' DefaultSettingsSpiCall under its R8 name (TypedHolder.t): declaration only.
package Y0;

import java.util.HashMap;

import org.json.JSONObject;

public class e_2 {
    public Object b;

    public static HashMap u(M4.c_2 request) {
        return new HashMap();
    }

    public static void q(C6.u_2 httpRequest, M4.c_2 request) {
    }

    public JSONObject v(Object response) {
        return null;
    }
}

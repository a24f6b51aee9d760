// Stand-in for Crashlytics' HttpGetRequest under its R8 name (TypedHolder.t): declaration only.
package C6;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class u_2 {
    public Object d = new HashMap();

    public u_2(String url, Map queryParams) {
    }

    public Object r() throws IOException {
        throw new IOException("not available");
    }
}

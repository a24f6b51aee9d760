// Stand-in for Crashlytics' CommonUtils under its R8 name (TypedHolder.t): declaration only.
package F4;

import java.io.Closeable;

public class g_2 {
    public static void c(Closeable closeable, String message) {
    }
}

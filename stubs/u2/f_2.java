// Stand-in for Facebook's signature validator under its R8 name (AppHelper): declaration only.
package u2;

import android.content.Context;

public class f_2 {
    /**
     * Always false here; the real check compares package signatures.
     */
    public static boolean a(Context context, String packageName) {
        return false;
    }
}

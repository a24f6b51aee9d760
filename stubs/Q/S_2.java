// Stand-in for androidx ViewCompat as the R8 build named it (a = a static map read only to initialise the class): declaration only.
package Q;

import java.util.WeakHashMap;

public final class S_2 {
    public static WeakHashMap a = new WeakHashMap();
}

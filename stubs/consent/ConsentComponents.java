// Stand-in for the UMP consent SDK component registry (R8-renamed) used by ConsentManager.
package consent;

import android.content.Context;

public final class ConsentComponents {
    private static ConsentComponents instance;
    public final ConsentProvider provider = new ConsentProvider();

    public static synchronized ConsentComponents from(Context context) {
        if (instance == null) {
            instance = new ConsentComponents();
        }
        return instance;
    }
}

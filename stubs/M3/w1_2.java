// Stand-in for the measurement SDK's event interceptor (R8 name) implemented by TypedHolder: declaration only.
package M3;

import android.os.Bundle;

public interface w1_2 {
    void c0(String origin, String name, Bundle params);
}

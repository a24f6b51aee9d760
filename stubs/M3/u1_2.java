// Stand-in for the measurement utils (B = build event parcel, R8-renamed): declaration only.
package M3;

import android.os.Bundle;

public class u1_2 {
    public u_2 B(String name, Bundle params, String origin, long timestamp, boolean check) {
        throw new UnsupportedOperationException();
    }
}

// Stand-in for a Google Mobile Ads SDK GMSG handler (R8 name), implemented by ll: declaration only.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface Q9 {
    void a(Object target, Map params);
}

// Stand-in for the Google Mobile Ads SDK ad request builder used by app.ads3.AdManager: d = test devices.
package a3;

import java.util.HashSet;

public final class x0_2 {
    public final HashSet<String> d = new HashSet<>();
}

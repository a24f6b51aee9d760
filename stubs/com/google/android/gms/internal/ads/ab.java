// Stand-in for the Google Mobile Ads SDK adapter creator used by app.ads and app.ads3.AdManager: declaration only.
package com.google.android.gms.internal.ads;

public final class ab {
}

// Stand-in for the Google Mobile Ads SDK ad-request parcel factory (R8-renamed) named by RunnableTask and app.ads3.AdManager.
package a3;

import android.content.Context;

public final class Z0_2 {
    public static Object a(Context context, y0_2 request) {
        return new Z0_2();
    }
}

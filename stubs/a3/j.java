// Stand-in for the Google Mobile Ads SDK native loader builder factory used by app.ads3.AdManager.
package a3;

import android.content.Context;

import com.google.android.gms.internal.ads.ab;

public final class j {
    public j(Object client, Context context, String adUnitId, ab adapterCreator) {
    }

    public Object d(Context context, boolean z) {
        return new F_2();
    }
}

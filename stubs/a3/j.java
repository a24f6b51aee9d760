// Stand-in for the Google Mobile Ads SDK native loader builder factory used by app.ads3.AdManager.
package a3;

import android.content.Context;

import com.google.android.gms.internal.ads.ab;

public final class j {
    private final String adUnitId;

    public j(Object client, Context context, String adUnitId, ab adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean z) {
        F_2 builder = new F_2();
        builder.adUnitId = adUnitId;
        return builder;
    }
}

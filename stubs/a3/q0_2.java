// Stand-in for the Google Mobile Ads SDK response info delegate used by AdRevenueTracker.
package a3;

import android.os.RemoteException;

public final class q0_2 {
    /** Mediation adapter class name. */
    public String e() throws RemoteException {
        // Always AdMob's adapter here, whereas the SDK gives the adapter that loaded the ad.
        return "com.google.ads.mediation.admob.AdMobAdapter";
    }
}

// Stand-in for the Google Mobile Ads SDK interstitial delegate used by app.ads.AdManager and AdRevenueTracker: keeps its callbacks.
package a3;

import android.os.RemoteException;

public final class J_2 {
    public s_2 fullScreen;
    public Q0_2 paid;

    public void u1(s_2 callback) throws RemoteException {
        this.fullScreen = callback;
    }

    public q0_2 k() throws RemoteException {
        return new q0_2();
    }

    public void a2(Q0_2 listener) throws RemoteException {
        this.paid = listener;
    }
}

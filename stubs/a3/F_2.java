// Stand-in for the Google Mobile Ads SDK native loader builder (AdLoader.Builder) used by app.ads3.AdManager.
package a3;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.G9;

public final class F_2 extends L0_2 {
    public void S2(G9 listener) throws RemoteException {
        this.nativeListener = listener;
    }

    public void d3(V0_2 listener) throws RemoteException {
        this.adListener = listener;
    }

    public K0_2 b() throws RemoteException {
        return new K0_2(this);
    }
}

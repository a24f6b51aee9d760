// Stand-in for the Google Mobile Ads SDK settings binder used by app.ads.AdManager: declaration only.
package a3;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ab;

public final class a0_2 {
    public void m1(C0_2 callback) throws RemoteException {
    }

    public void p1(ab adapterCreator) throws RemoteException {
    }
}

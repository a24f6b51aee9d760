// Stand-in for Facebook's AttributionIdentifiers.GoogleAdInfo under its R8 name (AppHelper): declaration only.
package u2;

import android.os.IBinder;
import android.os.RemoteException;

public class a_2 {
    public a_2(IBinder binder) {
    }

    public String R() throws RemoteException {
        throw new UnsupportedOperationException();
    }

    public boolean U() throws RemoteException {
        throw new UnsupportedOperationException();
    }
}

// Stand-in for the measurement BaseProxy (R = obtain token parcel, Q1 = transact, R8-renamed): declaration only.
package G3;

import android.os.Parcel;
import android.os.RemoteException;

public class a_2 {
    public Parcel R() {
        throw new UnsupportedOperationException();
    }

    public Parcel Q1(Parcel data, int code) throws RemoteException {
        throw new UnsupportedOperationException();
    }
}

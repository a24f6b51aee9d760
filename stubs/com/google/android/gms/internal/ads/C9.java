// Stand-in for the Google Mobile Ads SDK native ad delegate used by AdRevenueTracker: keeps its paid listener.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import a3.Q0_2;
import a3.q0_2;

public final class C9 {
    public Q0_2 paid;

    public q0_2 e() throws RemoteException {
        return new q0_2();
    }

    public void N3(Q0_2 listener) throws RemoteException {
        this.paid = listener;
    }
}

// Stand-in for a measurement SDK runnable (R8 name) posted by TypedHolder.c0 (and, as the App-open load task, by app.ads3.AdManager): declaration only.
package M3;

import android.os.Bundle;

public class d0_2 implements Runnable {
    public d0_2(app.library.TypedHolder holder, String origin, String name, Bundle params) {
    }

    public d0_2(android.content.Context context, String adUnitId, T2.d_2 request, V2.a_2 callback, int kind) {
    }

    @Override
    public void run() {
    }
}

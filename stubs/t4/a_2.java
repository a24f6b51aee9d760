// Stand-in for the Google Mobile Ads SDK native load runnable used by app.ads3.AdManager.
package t4;

import a3.Z0_2;
import a3.y0_2;

public final class a_2 implements Runnable {
    private final T2.c_2 loader;
    private final y0_2 request;

    public a_2(T2.c_2 loader, int kind, y0_2 request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        loader.b.c3(Z0_2.a(loader.a, request));
    }
}

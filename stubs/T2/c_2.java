// Stand-in for the Google Mobile Ads SDK AdLoader (R8-renamed) named by RunnableTask kind 22 and app.ads3.AdManager.
package T2;

import android.content.Context;

public class c_2 {
    public Context a;
    public Loader b;

    public c_2() {
    }

    public c_2(Context context, Loader loader) {
        this.a = context;
        this.b = loader;
    }

    public static class Loader {
        public void c3(Object request) {
            throw new UnsupportedOperationException();
        }
    }
}

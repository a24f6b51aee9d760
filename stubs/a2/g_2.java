// Stand-in for Glide's SingleRequest (R8-renamed) named by RunnableTask: declaration only.
package a2;

import K1.t_2;

public class g_2 implements f_2 {
    public Verifier b;
    public Object c;

    public void l(t_2 resource, int source, boolean loadedFromAlternateCache) {
        throw new UnsupportedOperationException();
    }

    public static class Verifier {
        public void a() {
        }
    }
}

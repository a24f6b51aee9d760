// Stand-in for the androidx.work SystemForegroundDispatcher (R8-renamed) named by RunnableTask: declaration only.
package X0;

import java.util.Map;

public class c_2 {
    public Impl a;
    public Object b;
    public Object c;
    public Object A;
    public Map y;
    public Map z;

    public static class Impl {
        public Q0.f_2 f;
    }
}

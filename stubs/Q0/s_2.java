// Stand-in for the androidx.work WorkerWrapper (R8-renamed) named by RunnableTask: declaration only.
package Q0;

import java.util.concurrent.Future;

public class s_2 {
    public static String L;
    public Y0.o_2 d;
    public P0.q_2 z;
    public Future J;

    public void b() {
        throw new UnsupportedOperationException();
    }
}

// Stand-in for Glide's ResourceCallbackAndExecutor (R8-renamed) named by RunnableTask: declaration only.
package K1;

import java.util.concurrent.Executor;

public class n_2 {
    public n_2(a2.f_2 callback, Executor executor) {
    }
}

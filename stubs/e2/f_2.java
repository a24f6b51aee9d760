// Stand-in for Glide's Executors (b = directExecutor, R8-renamed) named by RunnableTask: declaration only.
package e2;

import java.util.concurrent.Executor;

public final class f_2 {
    public static final Executor b = Runnable::run;
}

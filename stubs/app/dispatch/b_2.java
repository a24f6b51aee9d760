// Stand-in for an R8-renamed Guava ListenableFuture named unqualified by RunnableTask kind 0: declaration only.
package app.dispatch;

import java.util.concurrent.Future;

public interface b_2 extends Future {
}

// Stand-in for Guava ListenableFuture (not served; only app/flow library code names it): declaration only.
package futures;

import java.util.concurrent.Future;

public interface ListenableResult<V> extends Future<V> {
}

// Stand-in for Facebook's FacebookSdk as CompositeTask's library branch names it: declaration only.
package sdk;

import java.util.concurrent.Executor;

public final class Sdk {
    /**
     * Throws here; FacebookSdk returns its executor.
     */
    public static Executor getExecutor() {
        throw new UnsupportedOperationException();
    }
}

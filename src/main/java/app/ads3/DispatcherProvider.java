/*
 * Process-wide coroutine scope whose context is a single SupervisorJob. There is no dispatcher
 * element, so kotlinx coroutines started in it use Dispatchers.Default unless one is passed.
 */
package app.ads3;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.SupervisorKt;

public final class DispatcherProvider implements CoroutineScope {
    public static final DispatcherProvider INSTANCE = new DispatcherProvider();
    /**
     * A supervisor job keeps one failing child from cancelling its siblings or the scope. Nothing
     * in this class cancels the job.
     */
    public static final CompletableJob dispatcher = SupervisorKt.SupervisorJob(null);

    @Override
    public final CoroutineContext getCoroutineContext(){
        return dispatcher;
    }
}

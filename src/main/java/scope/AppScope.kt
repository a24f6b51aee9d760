package scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * The one process-wide scope (also written common./scopes./app.ads3.AppScope). It lives as long as
 * the process; jobs on it run on the main thread unless they switch.
 */
object AppScope : CoroutineScope {
    /**
     * SupervisorJob keeps one failed child from cancelling the rest. Main.immediate runs at once
     * when already on the main thread.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main.immediate
}

package app.dialog

import app.connect.ConnectState
import kotlinx.coroutines.CoroutineScope

/** Stops the VPN: binds the engine service and asks it to stop, then waits until that is done. */
class DisconnectTask : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // join suspends until the launched job completes or is cancelled.
        ConnectState.launchAutoCheck().join()
    }
}

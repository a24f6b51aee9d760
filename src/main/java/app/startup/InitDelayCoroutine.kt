package app.startup

import app.connect.ConnectState
import app.signing.VpsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.initDelayCoroutine() {
    ConnectState.launchAutoCheck().join()
    // Waits 100 ms after the auto check (engine stop) finishes before fetching the server list.
    delay(100)
    VpsRepository.retrieveVps()
}

class InitDelayCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.initDelayCoroutine()
}

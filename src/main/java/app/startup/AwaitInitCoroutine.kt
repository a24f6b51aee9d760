/*
 * Fetches the server list during startup by suspending until the repository retrieval returns, and
 * exposes that step as a callable suspend-function object.
 */
package app.startup

import app.signing.VpsRepository
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.awaitInitCoroutine() {
    // Suspends until the server list retrieval returns.
    VpsRepository.retrieveVps()
}

class AwaitInitCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.awaitInitCoroutine()
}

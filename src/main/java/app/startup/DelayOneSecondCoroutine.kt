/*
 * Suspends the caller for one second, or for less if it is cancelled first.
 */
package app.startup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.delayOneSecondCoroutine() {
    delay(1_000)
}

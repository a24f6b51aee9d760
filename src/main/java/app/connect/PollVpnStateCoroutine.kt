/*
 * Suspends until ConnectState emits a state accepted by ActiveStatePredicate, returning that
 * state.
 */
package app.connect

import kotlinx.coroutines.flow.first

object PollVpnStateCoroutine {
    suspend fun run(): VpnState {
        return ConnectState.connectState.first(ActiveStatePredicate(2, null) as suspend (VpnState) -> Boolean)
    }
}

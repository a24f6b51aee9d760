/*
 * Turns listener callbacks into a channel of VPN states, registering a listener through I_2.c and
 * handing it to StateListenerCleanup when the channel closes.
 */
package app.connect

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import y5.I_2

object VpnStateCollectorCoroutine {
    suspend fun run(
        collector: ProducerScope<VpnState>,
    ) {
        val last = Ref.ObjectRef<VpnState?>()
        val listener = StateChangeListener(last, collector)
        I_2.c(listener)
        collector.awaitClose(StateListenerCleanup(0, listener))
    }

    /**
     * Skips repeats and a CONNECT_NOT right after CONNECT_FAIL, so idle does not replace a
     * failure; e.g. FAIL then NOT sends nothing, while FAIL then CONNECTING is sent.
     */
    fun emitStateIfChanged(
        last: Ref.ObjectRef<VpnState?>,
        collector: ProducerScope<VpnState>,
        newState: VpnState
    ) {
        val oldState = last.element
        if (oldState == newState || newState == VpnState.CONNECT_NOT && oldState == VpnState.CONNECT_FAIL) {
            return
        }
        collector.trySend(newState)
        last.element = newState
    }
}

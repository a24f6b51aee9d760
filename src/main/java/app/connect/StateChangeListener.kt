package app.connect

import android.content.Intent
import de.blinkt.openvpn.core.ConnectionStatus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import vpnstatus.VpnStatus

/**
 * Maps engine levels to VpnState. The engine gives up with NOTCONNECTED (or AUTH_FAILED) while
 * still connecting, which counts as a failed connect.
 */
class StateChangeListener(
    private val last: Ref.ObjectRef<VpnState?>,
    private val collector: ProducerScope<VpnState>,
) : VpnStatus.StateListener {
    override fun updateState(state: String?, logmessage: String?, localizedResId: Int, level: ConnectionStatus?, intent: Intent?) {
        val newState = when (level) {
            ConnectionStatus.LEVEL_CONNECTED -> VpnState.CONNECT_SUCCESS
            ConnectionStatus.LEVEL_AUTH_FAILED -> VpnState.CONNECT_FAIL
            // NOTCONNECTED is a failure only straight after CONNECTING; otherwise it is a plain
            // not-connected state.
            ConnectionStatus.LEVEL_NOTCONNECTED ->
                if (last.element == VpnState.CONNECTING) VpnState.CONNECT_FAIL else VpnState.CONNECT_NOT
            else -> VpnState.CONNECTING
        }
        // Every level not listed above, null included, has already mapped to CONNECTING.
        VpnStateCollectorCoroutine.emitStateIfChanged(last, collector, newState)
    }

    /**
     * The connected VPN's uuid is not used.
     */
    override fun setConnectedVPN(uuid: String?) {
    }
}

/** Removes the state listener once the state flow closes. */
class StateListenerCleanup(private val kind: Int, private val listener: VpnStatus.StateListener) : () -> Unit {
    override fun invoke() = VpnStatus.removeStateListener(listener)
}

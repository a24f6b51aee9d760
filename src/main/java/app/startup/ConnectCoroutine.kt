/*
 * Relays each state from the shared connection flow to the producer and remembers the last state
 * handled, so connectCheckCoroutine can detect the connecting-to-success step.
 */
package app.startup

import app.connect.ConnectState
import app.connect.VpnState
import com.melsarel.superproxy.views.HomeView
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ProducerScope<VpnState>.connectCoroutine(
    homeView: HomeView,
) {
    var previousState: VpnState? = null
    // collectLatest cancels a check that is still waiting when a newer state arrives; that older
    // state is then never sent, and previousState keeps its earlier value.
    ConnectState.connectState.collectLatest { state ->
        previousState = connectCheckCoroutine(state, previousState, homeView)
    }
}

class ConnectCoroutine(private val homeView: HomeView) : suspend (ProducerScope<VpnState>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<VpnState>) = scope.connectCoroutine(homeView)
}

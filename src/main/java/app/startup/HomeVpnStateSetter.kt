/*
 * Turns the home view's VPN state stream into ConnectResult sends on the producer channel, keeping
 * the previous state in a shared ref.
 */
package app.startup

import com.melsarel.superproxy.views.HomeView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

class HomeVpnStateSetter(private val view: HomeView) : suspend (ProducerScope<ConnectResult>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<ConnectResult>) {
        val last = Ref.ObjectRef<Any?>()
        view.vpnState.collect(VpnFlowWrapper(last, 0, scope))
    }
}

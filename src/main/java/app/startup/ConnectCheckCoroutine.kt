/*
 * Forwards one connection state to the producer, but holds back a connecting-to-success change
 * until the network is available and the home handler finishes or 10 seconds pass.
 */
package app.startup

import app.connect.VpnState
import network.NetworkHolder
import com.melsarel.superproxy.views.HomeView
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.seconds

internal suspend fun ProducerScope<VpnState>.connectCheckCoroutine(
    connectState: VpnState,
    previousState: VpnState?,
    homeView: HomeView,
): VpnState {
    // 从连接中变为连接成功时，先等待网络可用，再最多等待 10 秒完成后续处理
    if (connectState == VpnState.CONNECT_SUCCESS && previousState == VpnState.CONNECTING) {
        NetworkHolder.awaitNetwork()
        withTimeoutOrNull(10.seconds) {
            launchHomeCoroutine(homeView)
        }
    }
    // The state is sent only after those waits, so collectors see success after the home handler
    // has run or timed out.
    send(connectState)
    return connectState
}

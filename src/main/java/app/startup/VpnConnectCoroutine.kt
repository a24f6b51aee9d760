/*
 * Turns VpnStatus byte-count updates into a channel-backed producer, and keeps the listener
 * registered only while the channel is open.
 */
package app.startup

import vpnstatus.VpnStatus
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 注册监听器并把收到的值发送到流中，流关闭时注销监听器。
 */
internal suspend fun <T> ProducerScope<T>.vpnConnectCoroutine() {
    val listener = TrafficListener(this, 0)
    VpnStatus.addByteCountListener(listener)
    // awaitClose suspends until the channel closes or the collector cancels, then unregisters the
    // listener.
    awaitClose { VpnStatus.removeByteCountListener(listener) }
}

class VpnConnectCoroutine : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) = scope.vpnConnectCoroutine()
}

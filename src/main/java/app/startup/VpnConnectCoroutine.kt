package app.startup

import app.status.VpnStatusBus
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 注册监听器并把收到的值发送到流中，流关闭时注销监听器。
 */
internal suspend fun <T> ProducerScope<T>.vpnConnectCoroutine() {
    val listener: (T) -> Unit = { trySend(it) }
    VpnStatusBus.addListener(listener)
    // Suspends until the flow is closed or cancelled, then unregisters the same listener instance.
    awaitClose { VpnStatusBus.removeListener(listener) }
}

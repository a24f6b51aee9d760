/*
 * Refreshes the connect-success screen for each value that a flow emits.
 */
package app.startup

import com.melsarel.superproxy.views.ConnectSuccessView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * 收集流中的最新值，并据此刷新连接成功页面。
 */
internal suspend fun CoroutineScope.showConnectSuccessCoroutine(
    flow: Flow<*>,
    connectSuccessView: ConnectSuccessView,
) {
    // collectLatest cancels an unfinished refresh when a newer value arrives, and a new updater is
    // built for every value.
    flow.collectLatest { ConnectTimeUpdater(connectSuccessView, null).invoke(it, null) }
}

/*
 * Bridges the home screen's connect-finished handler into the caller's suspension.
 */
package app.startup

import scope.AppScope
import app.ads2.connectFinishedHandler
import com.melsarel.superproxy.views.HomeView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 在应用级作用域中启动 [ConnectFinishedHandler] 并等待其完成。
 */
internal suspend fun CoroutineScope.launchHomeCoroutine(
    splashView: HomeView,
) {
    // The job belongs to AppScope, not the caller, so cancelling this wait leaves the handler
    // running (for example, connectCheckCoroutine's 10-second timeout).
    AppScope.launch { connectFinishedHandler(splashView) }.join()
}

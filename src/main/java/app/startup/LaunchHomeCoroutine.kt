package app.startup

import app.ads3.AppScope
import app.ads2.ConnectFinishedHandler
import com.melsarel.superproxy.views.HomeView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 在应用级作用域中启动 [ConnectFinishedHandler] 并等待其完成。
 */
internal suspend fun CoroutineScope.launchHomeCoroutine(
    splashView: HomeView,
) {
    // Runs in the app scope, so cancelling the caller only stops the wait, not the handler.
    AppScope.scope.launch { ConnectFinishedHandler.run(splashView) }.join()
}

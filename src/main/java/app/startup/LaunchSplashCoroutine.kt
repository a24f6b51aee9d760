/*
 * Bridges the splash screen's delayed start job into the caller's suspension.
 */
package app.startup

import scope.AppScope
import app.ads2.delayedStartJob
import com.melsarel.superproxy.views.SplashView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 在应用级作用域中启动 [SplashAdHandler] 并等待其完成。
 */
internal suspend fun CoroutineScope.launchSplashCoroutine(
    splashView: SplashView,
) {
    // The job belongs to AppScope, so splashFlowCoroutine's 10 000 ms timeout ends only this wait
    // and not the job itself.
    AppScope.launch { delayedStartJob(splashView) }.join()
}

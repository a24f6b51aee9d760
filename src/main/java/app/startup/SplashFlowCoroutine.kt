/*
 * Runs the splash sequence. It waits for ad consent, initializes ads and prepares an ad for each
 * scene, then gives the splash job up to 10 seconds. Last, it waits until the screen is resumed
 * and ready. The one-second child keeps the enclosing scope open for at least that long.
 */
package app.startup

import androidx.lifecycle.withResumed
import app.ads.AdManager
import app.ads3.SceneNames
import app.ads2.ConsentManager
import com.melsarel.superproxy.views.SplashView
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun CoroutineScope.splashFlowCoroutine(
    splashView: SplashView,
): Boolean {
    launch { delayOneSecondCoroutine() }
    // 等待广告同意信息收集完成；已可请求广告时直接继续
    suspendCancellableCoroutine<Boolean> { cont ->
        val consentManager = ConsentManager.getInstance(splashView)
        consentManager.gatherConsent(splashView) {
            // The isActive checks stop the continuation from resuming twice when both the callback
            // and the immediate check fire; the resulting Boolean is not read, so either outcome
            // continues.
            if (cont.isActive) cont.resume(consentManager.canRequestAds)
        }
        if (consentManager.canRequestAds && cont.isActive) {
            cont.resume(true)
        }
    }
    // 初始化广告并处理各广告位
    AdManager.initialize(splashView.applicationContext)
    // Each scene entry must be a String, or the cast throws.
    SceneNames.scenes.forEach { AdManager.getOrCreateAd(splashView, it as String) }
    withTimeoutOrNull(10_000L) {
        launchSplashCoroutine(splashView)
    }
    // 等待界面回到 RESUMED 状态
    splashView.withResumed { }
    // Suspends until readyState emits true, so the function can only return true.
    return splashView.readyState.first { it }
}

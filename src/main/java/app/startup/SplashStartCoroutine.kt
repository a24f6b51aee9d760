package app.startup

import app.attr.AdHelper
import app.consent.SplashState
import com.melsarel.superproxy.views.SplashView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal suspend fun CoroutineScope.splashStartCoroutine(
    splashView: SplashView,
) {
    // Returns only after the splash flow and its one-second child finish; then the ad is shown.
    coroutineScope { splashFlowCoroutine(splashView) }
    AdHelper.showAd(SplashState.Start, splashView) { splashView.enterMainPage() }
}

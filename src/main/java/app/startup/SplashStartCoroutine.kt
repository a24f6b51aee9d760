/*
 * Moves from the splash screen to the home screen. It runs the splash flow, then shows the
 * start-stage ad, and in the ad's completion callback it opens HomeView and finishes the splash
 * screen.
 */
package app.startup

import app.ads.AdHelper
import app.ads2.ConnectStage
import android.content.Intent
import com.melsarel.superproxy.views.HomeView
import com.melsarel.superproxy.views.SplashView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal suspend fun CoroutineScope.splashStartCoroutine(
    splashView: SplashView,
) {
    // coroutineScope also waits for the one-second child launched inside, so the ad is shown no
    // earlier than one second after start.
    coroutineScope { splashFlowCoroutine(splashView) }
    AdHelper.showAd(ConnectStage.Start, splashView) { splashView.startActivity(Intent(splashView, HomeView::class.java)); splashView.finish() }
}

class SplashStartCoroutine(private val splashView: SplashView) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.splashStartCoroutine(splashView)
}

/*
 * Runs the screen's native-ad rendering while the lifecycle is at least STARTED. It pauses the
 * rendering whenever the lifecycle drops below STARTED.
 */
package app.ads2

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStarted
import app.flow.BaseActivity

suspend fun Lifecycle.renderOnLifecycle(session: BaseActivity, adScene: Screen, container: ViewGroup) {
    whenStarted { adScene.renderNativeAd(session, container) }
}

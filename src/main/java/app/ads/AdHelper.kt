package app.ads

import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.ads2.ConnectStage
import app.ads2.Screen
import app.ads2.StateListener
import app.ads2.loadPlacesHandler
import app.ads2.renderOnLifecycle
import app.flow.BaseActivity
import kotlinx.coroutines.launch

/** The screens' entry to ads: a stage's full-screen ad before moving on, and a screen's native ad. */
object AdHelper {

    /**
     * Shows the stage's App-open ("start") or interstitial ("int") ad when the stage is enabled and
     * one is ready; [listener] runs after it closes, or at once when there is nothing to show.
     */
    @JvmStatic
    fun show(stage: ConnectStage, activity: BaseActivity, listener: StateListener) {
        // A disabled stage calls the listener synchronously, before show returns.
        if (!stage.isEnabled()) return listener.onDismiss()
        // Only the Start stage asks for "start" ads; every other stage asks for "int".
        val types = listOf(if (stage == ConnectStage.Start) "start" else "int")
        // The load runs in lifecycleScope, so destroying the activity cancels it.
        activity.lifecycleScope.launch { stage.loadPlacesHandler(activity, types, listener) }
    }

    /**
     * This is an alias of show with identical behaviour.
     */
    @JvmStatic
    fun showAdThen(stage: ConnectStage, activity: BaseActivity, listener: StateListener) = show(stage, activity, listener)

    @JvmStatic
    fun showAd(stage: ConnectStage, activity: BaseActivity, listener: StateListener) = show(stage, activity, listener)

    /** Renders the screen's native (or banner) ad into [container] while [lifecycle] allows. */
    @JvmStatic
    fun showAd(screen: Screen, activity: BaseActivity, lifecycle: Lifecycle, container: FrameLayout) {
        // Rendering is tied to lifecycleScope and is cancelled when the activity is destroyed.
        activity.lifecycleScope.launch { lifecycle.renderOnLifecycle(activity, screen, container) }
    }

    @JvmStatic
    fun loadAd(screen: Screen, activity: BaseActivity, lifecycle: Lifecycle, container: FrameLayout) =
        showAd(screen, activity, lifecycle, container)
}

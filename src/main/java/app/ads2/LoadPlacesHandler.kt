/*
 * Once the session is resumed, shows an ad for this stage's tag, using a filter built from the
 * places. Dismissal is reported through the listener.
 */
package app.ads2

import androidx.lifecycle.withResumed
import app.ads.AdManager
import app.ads3.SceneNames
import adcallbacks.AdDismissHandler
import app.flow.BaseActivity

suspend fun ConnectStage.loadPlacesHandler(session: BaseActivity, places: List<*>, listener: StateListener) {
    session.lifecycle.withResumed {
        AdManager.showAd(tag, session, SceneNames.scenes, ConnectionNameFilter(places), AdDismissHandler(session, listener))
    }
}

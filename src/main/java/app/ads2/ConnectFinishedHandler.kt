/*
 * When the finish-connected stage is enabled, loads the first available ad from the scene list. It
 * picks ads of type "start" for the start stage and "int" otherwise.
 */
package app.ads2

import app.ads.AdManager
import app.ads3.SceneNames
import app.startup.ActionFunction
import app.flow.BaseActivity

suspend fun connectFinishedHandler(session: BaseActivity) {
    val stage = ConnectStage.FinishConnected
    if (stage.isEnabled()) {
        if (stage == ConnectStage.Start) {
            AdManager.loadFirstAvailableAd(session, SceneNames.scenes) { it.adId.type == "start" }
        } else {
            AdManager.loadFirstAvailableAd(session, SceneNames.scenes) { it.adId.type == "int" }
        }
    }
}

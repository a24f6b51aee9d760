/*
 * Loads the first available ad from the scene list. Because the stage is fixed to Start, the
 * predicate matches ads whose id type is "start".
 */
package app.ads2

import app.ads.AdManager
import app.ads3.SceneNames
import app.startup.ActionFunction
import app.flow.BaseActivity

suspend fun connectStartHandler(session: BaseActivity) {
    val stage = ConnectStage.Start
    if (stage == ConnectStage.Start) {
        AdManager.loadFirstAvailableAd(session, SceneNames.scenes) { it.adId.type == "start" }
    } else {
        AdManager.loadFirstAvailableAd(session, SceneNames.scenes) { it.adId.type == "int" }
    }
}

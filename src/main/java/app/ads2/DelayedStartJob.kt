/*
 * If the start stage is enabled, runs the start handler, cancelled after 10,000 ms.
 */
package app.ads2

import app.flow.BaseActivity
import kotlinx.coroutines.withTimeout

suspend fun delayedStartJob(session: BaseActivity) {
    val stage = ConnectStage.Start
    if (stage.isEnabled()) { withTimeout(10000L) { connectStartHandler(session) } }
}

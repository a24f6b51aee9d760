/*
 * Keeps a URI and input event, then passes both to the worker's touch tracking when run.
 */
package app.events

import android.net.Uri
import android.view.InputEvent

class TouchTrackRunner(
    private val handler: TrackingHandler,
    private val uri: Uri,
    private val event: InputEvent
) {
    suspend fun run() {
        handler.worker.trackTouch(uri, event)
    }
}

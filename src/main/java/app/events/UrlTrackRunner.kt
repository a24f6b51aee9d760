/*
 * Keeps a URI and passes it to the worker's URL tracking when run.
 */
package app.events

import android.net.Uri

class UrlTrackRunner(
    private val handler: TrackingHandler,
    private val uri: Uri
) {
    suspend fun run() {
        handler.worker.trackUrl(uri)
    }
}

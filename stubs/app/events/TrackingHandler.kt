// Stand-in for the androidx privacysandbox MeasurementManagerFutures types of app/events (library code the app never calls): declaration only.
package app.events

import android.net.Uri
import android.view.InputEvent

class TrackingHandler(val worker: Worker) {
    interface Worker {
        suspend fun prefetch(): Any?

        suspend fun trackTouch(uri: Uri, event: InputEvent)

        suspend fun trackUrl(uri: Uri)
    }
}

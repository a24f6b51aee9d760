package app.point

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

/** Sends an Adjust event (token) with its callback parameters. */
object PointHandler {
    @JvmStatic
    fun onEvent(token: String, params: HashMap<String, String?>) {
        val event = AdjustEvent(token)
        // Entries with a null value are left out of the event.
        params.forEach { (k, v) -> if (v != null) event.addCallbackParameter(k, v) }
        Adjust.trackEvent(event)
    }
}

/*
 * Logs a Firebase Analytics event, building the parameter Bundle from the given lambda; a null
 * lambda logs the event with no parameters.
 */
package analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.melsarel.superproxy.MyApp

/** Logs analytics events (also written tracking.ViewFinder). */
object ViewFinder {
    @JvmStatic
    fun logEvent(name: String, params: (Bundle.() -> Unit)?) {
        val bundle = params?.let { Bundle().apply(it) }
        FirebaseAnalytics.getInstance(MyApp.instance).logEvent(name, bundle)
    }
}

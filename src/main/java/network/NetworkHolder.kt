package network

import android.net.ConnectivityManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/** Whether a non-VPN network with internet is up, kept by ConnectionNetworkCallback. */
object NetworkHolder {
    var connectivityManager: ConnectivityManager? = null
    val available = MutableStateFlow(false)

    /** Suspends until a network is available. */
    suspend fun awaitNetwork() {
        // Returns at once if already true, since a StateFlow always holds its current value.
        available.first { it }
    }
}

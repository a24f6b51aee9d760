/*
 * Keeps the live networks in a set, so losing one of several leaves availability true.
 */
package network

import android.net.ConnectivityManager
import android.net.Network

/** Registered for non-VPN internet networks only; keeps NetworkHolder.available up to date. */
class ConnectionNetworkCallback : ConnectivityManager.NetworkCallback() {
    private val networks = HashSet<Network>()

    override fun onAvailable(network: Network) {
        synchronized(networks) { networks.add(network) }
        NetworkHolder.available.value = true
    }

    override fun onLost(network: Network) {
        // Example: with networks A and B up, losing A leaves B, so the flow stays true; losing B
        // afterwards empties the set and sets it to false.
        NetworkHolder.available.value = synchronized(networks) {
            networks.remove(network)
            networks.isNotEmpty()
        }
    }
}

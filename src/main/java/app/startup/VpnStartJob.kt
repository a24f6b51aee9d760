/*
 * Registers a VpnStatus byte-count listener while the producer is open; when the channel closes,
 * it runs ConnectionStatsAction with that listener.
 */
package app.startup

import vpnstatus.VpnStatus
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class VpnStartJob {
    suspend operator fun invoke(scope: ProducerScope<Any?>) {
        val trafficListener = TrafficListener(scope, 0)
        VpnStatus.addByteCountListener(trafficListener)
        scope.awaitClose { ConnectionStatsAction(trafficListener, 0).invoke() }
    }
}

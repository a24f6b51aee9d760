package app.startup

import app.runner.ConnectionRunner
import app.traffic.TrafficMonitor
import kotlinx.coroutines.channels.ProducerScope

/**
 * The listener is registered before the runner starts, so traffic reported while the connection
 * comes up is not lost.
 */
class VpnStartJob {
    suspend operator fun invoke(scope: ProducerScope<Any?>) {
        val trafficListener = TrafficListener(scope)
        TrafficMonitor.register(trafficListener)
        ConnectionRunner.run(scope, ConnectionStatsAction(trafficListener))
    }
}

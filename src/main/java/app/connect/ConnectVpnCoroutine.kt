/*
 * Configures the shared VPN profile for a chosen server, builds its endpoint list from the
 * configured connect modes, runs a connect job and logs the outcome to analytics. Candidate ports
 * come from the server's encryptPort, else its ports, and each mode config picks one port for its
 * TCP or UDP choice. After the job finishes, it waits at most five seconds on
 * PollVpnStateCoroutine, then for a state accepted by ConnectingStatePredicate.
 */
package app.connect

import app.signing.VpsRepository
import com.melsarel.superproxy.databean.ConnectModes
import com.melsarel.superproxy.databean.VpsItem
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import scope.AppScope
import analytics.ViewFinder
import vpn.VpnSession

object ConnectVpnCoroutine {
    suspend fun run(vps: VpsItem): Boolean {
        ViewFinder.logEvent("VPNInfo", null)
        val profile = VpnSession.mVpnProfile
        profile.v0 = null
        profile.c = vps.alias
        profile.M = false
        profile.c0 = "0"
        profile.b0 = "1"

        // Remote config wins; a missing or empty list falls back to the built-in ConnectModeConfig
        // modes.
        var connectModes = VpsRepository.config?.connectModes
        if (connectModes == null || connectModes.isEmpty()) {
            connectModes = ConnectModeConfig.connectModes
        }
        val protocolAwareModes = ArrayList<ConnectModes>(connectModes.size)
        for (connectMode in connectModes) {
            // Only modes with no mode value or mode 1 are kept; any other value drops that mode.
            if (connectMode.mode == null || connectMode.mode == 1) {
                protocolAwareModes.add(connectMode)
            }
        }

        val optimalPorts = protocolAwareModes.map { connectMode ->
            val modes = connectMode.configs ?: emptyList()
            // 如果 encryptPort 解析结果为空，就回退到 ports
            var chosenPort: List<Port>? = ConnectModeConfig.parseConnectModes(vps.encryptPort)
            if ((chosenPort ?: emptyList()).isEmpty()) {
                chosenPort = ConnectModeConfig.parseConnectModes(vps.ports ?: "")
            }
            // A connect mode with no configs yields at most one endpoint: a random port of either
            // protocol, with z set to 10, the same default as below.
            return@map if (modes.isEmpty()) {
                val chosen = chosenPort?.randomOrNull(Random)
                listOfNotNull(chosen?.let {
                    y5.b_2().apply {
                        a = vps.ip
                        b = it.port.toString()
                        c = it.useUdp
                        z = 10
                    }
                })
            } else {
                val configList = modes.map { modeConfig ->
                    // 连接模式 1:TCP 2:UDP 其他:RANDOM
                    val useUdp = when (modeConfig.type) {
                        2 -> true
                        1 -> false
                        else -> Random.nextBoolean()
                    }

                    // Missing or non-positive timeouts become 10, and anything under 5 is raised
                    // to 5, e.g. 3 becomes 5 and 0 becomes 10.
                    val configuredTimeout = modeConfig.timeout?.takeIf { it > 0 } ?: 10
                    val timeout = configuredTimeout.coerceAtLeast(5)
                    val filteredPorts = chosenPort?.filter { useUdp == it.useUdp } ?: emptyList()
                    // A configured port is used only if it is among ports of the chosen protocol;
                    // otherwise a random matching port is taken, and no match drops this config.
                    val preferredPort = (if (modeConfig.port != null) {
                        filteredPorts.firstOrNull { it.port == modeConfig.port }
                    } else {
                        null
                    }) ?: filteredPorts.randomOrNull(Random)
                    preferredPort?.let {
                        y5.b_2().apply {
                            a = vps.ip
                            b = it.port.toString()
                            c = it.useUdp
                            z = timeout
                        }
                    }
                }
                configList.filterNotNull()
            }
        }.flatten()

        profile.k0 = optimalPorts.toTypedArray()
        profile.Q = vps.userName
        profile.P = vps.password
        profile.a = if (profile.Q?.isNotBlank() == true) 5 else 0
        VpnSession.selectedVps = vps
        // The job runs in AppScope and is joined, so state polling starts only after it completes.
        val job = AppScope.launch(block = ConnectJob(profile, null) as suspend CoroutineScope.() -> Unit)
        job.join()
        // A timeout is tolerated here: polling is bounded to 5000 ms, then the code continues
        // either way.
        withTimeoutOrNull(5000L) {
            PollVpnStateCoroutine.run()
        }
        val state = ConnectState.connectState.first(ConnectingStatePredicate(2, null) as suspend (VpnState) -> Boolean)
        when (state) {
            VpnState.CONNECT_SUCCESS -> {
                ViewFinder.logEvent("InfoSuccess", VpsItemBundler(vps, 0))
            }
            VpnState.CONNECT_NOT, VpnState.CONNECTING -> {
            }

            VpnState.CONNECT_FAIL -> {
                ViewFinder.logEvent("InfoFail", VpsItemBundler(vps, 1))
            }
        }
        // Returns true whatever state was reached.
        return true
    }
}

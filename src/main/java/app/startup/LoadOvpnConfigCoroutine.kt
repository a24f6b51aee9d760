/*
 * Starts the VPN connection for a server one job at a time. It parses the bundled OpenVPN profile
 * on first use and caches it. It then launches the connect job in AppScope, and every caller joins
 * the shared job.
 */
package app.startup

import app.connect.ConnectVpnCoroutine
import app.ovpn.ConfigParser
import scope.AppScope
import app.vpn.OvpnConfigCache
import com.melsarel.superproxy.databean.VpsItem
import com.melsarel.superproxy.views.HomeView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.loadOvpnConfigCoroutine(homeView: HomeView, vps: VpsItem) {
    // While a job is still running, a call with a different vps joins that job instead of starting
    // a new one.
    var job = OvpnConfigCache.item
    // 没有连接任务或上一次任务已结束时才重新发起
    if (job == null || job.isCompleted) {
        // The parsed profile is kept in the cache; if opening or parsing throws, it stays null, no
        // job starts, and the exception reaches the caller.
        if (OvpnConfigCache.config == null) {
            OvpnConfigCache.config = homeView.assets.open("my.ovpn").use { stream ->
                val parser = ConfigParser(5)
                parser.parseConfig(stream.bufferedReader())
                parser.convertProfile()
            }
        }
        job = AppScope.async { ConnectVpnCoroutine.run(vps) }
        OvpnConfigCache.item = job
    }
    // join returns once the job ends, whether it succeeded, failed or was cancelled, and it does
    // not rethrow the job's exception.
    job.join()
}

class LoadOvpnConfigCoroutine(private val homeView: HomeView, private val vps: VpsItem) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.loadOvpnConfigCoroutine(homeView, vps)
}

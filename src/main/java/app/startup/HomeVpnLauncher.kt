/*
 * Collects the flow for the home view, handing each value to a new TrafficStatsUpdater;
 * collectLatest cancels an unfinished update when a newer value arrives.
 */
package app.startup

import com.melsarel.superproxy.views.HomeView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class HomeVpnLauncher(private val flow: Flow<Any?>, private val view: HomeView) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collectLatest { TrafficStatsUpdater(view, null).invoke(it, null) }
    }
}

/*
 * Selects a VPS from the cached list first, then fetches fresh data. If that fetch fails, it
 * reselects from the cache with the flag true. Afterwards it retrieves every 30 minutes.
 */
package app.signing

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.minutes

class VpsRefresher {

    suspend fun run() {
        VpsRepository.loadCachedVps()?.data?.let {
            VpsRepository.selectBestVps(it, false)
        }
        if (!VpsRepository.retrieveVps()) {
            VpsRepository.loadCachedVps()?.data?.let {
                VpsRepository.selectBestVps(it, true)
            }
        }
        while (true) {
            VpsRepository.retrieveVps()
            delay(30.minutes)
        }
    }
}

package app.signing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import java.net.InetAddress

class TimeoutLoader(
    private val key: String
) {
    /**
     * Overwrites any earlier value for this key; the stored value is never null because of the
     * 1000 fallback.
     */
    suspend fun load() {
        // Keeps the smallest collected value, or 1000 when none arrive
        VpsRepository.cache[key] = channelFlow<Long?> {
            // Three concurrent probes of the host; each sends its round trip in ms, or null.
            repeat(3) {
                launch {
                    val start = System.currentTimeMillis()
                    val reached = try {
                        InetAddress.getByName(key).isReachable(1000)
                    } catch (e: Exception) {
                        false
                    }
                    send(if (reached) System.currentTimeMillis() - start else null)
                }
            }
        }
            .flowOn(Dispatchers.IO)
            .onCompletion { }
            .filterNotNull()
            .toList()
            .minOrNull() ?: 1000L
    }
}

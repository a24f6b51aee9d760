package app.signing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.toList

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
        }
            .flowOn(Dispatchers.IO)
            .onCompletion { }
            .filterNotNull()
            .toList()
            .minOrNull() ?: 1000L
    }
}

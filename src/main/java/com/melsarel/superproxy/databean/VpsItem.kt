package com.melsarel.superproxy.databean

import app.signing.TimeoutLoader
import app.signing.VpsRepository
import kotlinx.serialization.Serializable
import java.util.Locale

/**
 * One VPN server of the backend list. ports/encryptPort are "proto:port" lists such as
 * "udp:1194,tcp:443"; ping is kept in the cached list so it survives a restart.
 */
@Serializable
data class VpsItem(
    val ip: String,
    val country: String,
    val alias: String? = null,
    val ports: String? = null,
    val encryptPort: String? = null,
    val userName: String? = null,
    val password: String? = null,
    var ping: Long = 1000L,
) {
    /**
     * Country name in the device's default locale, e.g. "DE" gives "Germany" on an English device.
     */
    val displayCountry: String
        get() = Locale("", country).displayCountry

    /** Measures the latency to this server; 1000 when no probe answers. */
    suspend fun testPing() {
        TimeoutLoader(ip).load()
        // Read back from VpsRepository.cache under this server's ip once load() has returned.
        ping = VpsRepository.cache[ip] as Long
    }
}

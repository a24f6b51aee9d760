/*
 * Holds a tactics mode code and its list of connection policies; either may be null after
 * decoding.
 */
package com.melsarel.superproxy.databean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConnectModes(
    @SerialName("tactics") val mode: Int?,
    @SerialName("connPolicy") val configs: List<ConnectMode>?
) {
    companion object {
        const val MODE_OPENVPN = 1
    }
}

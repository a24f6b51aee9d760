/*
 * Connection policy entry decoded from JSON with a port, connect timeout and type code; each stays
 * null when its key is absent.
 */
package com.melsarel.superproxy.databean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConnectMode(
    @SerialName("strategyPorts") val port: Int? = null, //端口
    @SerialName("connTimeout") val timeout: Int? = null, //连接超时时间
    @SerialName("connPolicyType") val type: Int? = null //类型
) {
    /**
     * Type codes for the type field.
     */
    companion object {
        const val TYPE_TCP = 1
        const val TYPE_UDP = 2
    }
}

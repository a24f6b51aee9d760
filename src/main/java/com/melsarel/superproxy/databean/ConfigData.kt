/*
 * Serializable remote configuration holding ad lists, connect strategies, connection limits, fetch
 * interval and feature flags.
 */
package com.melsarel.superproxy.databean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfigData(
    @SerialName("outerList")
    val outerList: List<RespAdConfig>?,
    @SerialName("strategyList")
    val connectModes: List<ConnectModes>?,
    @SerialName("PriorityCountry")
    val priorityCountry: String?,
    @SerialName("MaxConnect")
    val maxConnect: Int?,
    @SerialName("FetchInterval")
    val fetchInterval: Int?,
    @SerialName("HideNative")
    val HideNative: Int?,
    @SerialName("noVpnPackage")
    val noVpnPackage: String?,
    @SerialName("ExtraFunc")
    val extraFunc: Boolean?,
    @SerialName("ExtraBack")
    val extraBack: Boolean?,
)

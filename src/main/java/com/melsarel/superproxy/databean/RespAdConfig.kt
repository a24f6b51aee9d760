/*
 * Ad placement config; all three JSON keys have no defaults, so decoding fails if any is missing.
 */
package com.melsarel.superproxy.databean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RespAdConfig(
    @SerialName(value = "ad_local")
    val place: String,
    @SerialName(value = "closeAdv")
    val enabled: Boolean,
    @SerialName(value = "innerAdList")
    val idList: List<RespAdId>,
)

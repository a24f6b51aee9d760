/*
 * Serializable record of one ad entry, mapping JSON keys adNum, adForm and adScale to Kotlin
 * properties.
 */
package com.melsarel.superproxy.databean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RespAdId(
    @SerialName("adNum")
    val adUnitId: String,
    @SerialName("adForm")
    val type: String,
    @SerialName("adScale")
    val weight: Int
)

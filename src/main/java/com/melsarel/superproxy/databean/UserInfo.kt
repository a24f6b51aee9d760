/*
 * Serializable user record whose JSON keys come from the SerialName strings, so renaming Kotlin
 * properties leaves the wire format unchanged.
 */
package com.melsarel.superproxy.databean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserInfo(
    @SerialName("pkage_name")
    val pkg: String,

    @SerialName("contry")
    val country: String,

    @SerialName("ver")
    val ver: Long,

    @SerialName("adjustid")
    val adjustId: String,

    @SerialName("aId")
    val aid: String
)

/*
 * Generic serializable envelope holding status (from returnCode), an optional msg, and a payload
 * of type T under resp.
 */
package com.melsarel.superproxy.databean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Response<T>(
    @SerialName("returnCode")
    val status: Int,
    val msg: String?,
    @SerialName("resp")
    val data: T
)

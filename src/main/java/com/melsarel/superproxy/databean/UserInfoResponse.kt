/*
 * Status-and-message reply read from plain status and msg keys, unlike Response, which reads
 * returnCode.
 */
package com.melsarel.superproxy.databean

import kotlinx.serialization.Serializable

@Serializable
data class UserInfoResponse(val status: Int, val msg: String?)

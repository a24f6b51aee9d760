/*
 * Groups proxy entries under a country and icon, with a mutable expanded flag.
 */
package com.melsarel.superproxy.databean

data class ProxyInfoGroup(
    val country: String?,
    val icon: String?,
    val proxyInfoList: List<VpsItem>?,
    var isExpand: Boolean = false
)

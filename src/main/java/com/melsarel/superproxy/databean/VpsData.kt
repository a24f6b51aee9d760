package com.melsarel.superproxy.databean

import kotlinx.serialization.Serializable

/** The backend server list: paid servers first, then the free ones. */
@Serializable
data class VpsData(
    val payLists: List<VpsItem> = emptyList(),
    val listServers: List<VpsItem> = emptyList(),
)

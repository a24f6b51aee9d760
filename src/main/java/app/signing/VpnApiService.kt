/*
 * Retrofit interface of the backend, where every endpoint is a POST with a request body. The calls
 * suspend, so they must run inside a coroutine. The state and value calls return nothing, and user
 * info posts a typed object instead of raw JSON.
 */
package app.signing

import com.melsarel.superproxy.databean.ConfigData
import com.melsarel.superproxy.databean.Response
import com.melsarel.superproxy.databean.UserInfo
import com.melsarel.superproxy.databean.UserInfoResponse
import com.melsarel.superproxy.databean.VpsData
import kotlinx.serialization.json.JsonObject
import retrofit2.http.Body
import retrofit2.http.POST

/** The backend. Every call throws on a network error or a non-2xx reply. */
interface VpnApiService {
    @POST("config")
    suspend fun fetchConfig(@Body body: JsonObject): Response<ConfigData>

    @POST("vps/list")
    suspend fun fetchVpsList(@Body body: JsonObject): Response<VpsData>

    @POST("vps/state")
    suspend fun updateVpsState(@Body body: JsonObject)

    @POST("vps/value")
    suspend fun reportVpsEvent(@Body body: JsonObject)

    @POST("user/info")
    suspend fun receiveUserInfo(@Body userInfo: UserInfo): UserInfoResponse
}

package app.signing

import com.melsarel.superproxy.MyApp
import com.melsarel.superproxy.R
import common.AppJson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Builds the backend client on first use. The base URL is the "api.base.url" system property, else
 * the api_base_url string resource.
 */
object ApiClient {
    /**
     * by lazy is synchronized, so concurrent first uses build a single client.
     */
    val apiService: VpnApiService by lazy {
        // Retrofit rejects a base URL that does not end in "/", whichever source supplies it.
        val baseUrl = System.getProperty("api.base.url") ?: MyApp.instance.getString(R.string.api_base_url)
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(OkHttpClient())
            .addConverterFactory(AppJson.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(VpnApiService::class.java)
    }
}

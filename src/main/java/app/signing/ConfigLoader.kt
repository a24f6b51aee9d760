/*
 * Applies ad configuration once at startup, then keeps it current. It prefers the response cached
 * in shared preferences and falls back to the bundled config.json asset, decoding both as a
 * nullable Response wrapping ConfigData. Any read or decode failure prints its stack trace and
 * counts as missing. The loop then refreshes the global config hourly.
 */
package app.signing

import com.melsarel.superproxy.MyApp
import com.melsarel.superproxy.databean.ConfigData
import com.melsarel.superproxy.databean.Response
import common.AppJson
import kotlinx.coroutines.delay
import kotlinx.serialization.builtins.nullable
import kotlin.time.Duration.Companion.hours

class ConfigLoader {
    suspend fun run() {
        val storedConfigData = VpsRepository.sharedPreferences.getString("cacheConfigData", null)
        val cachedConfig = if (storedConfigData != null) {
            try {
                AppJson.decodeFromString(
                    Response.serializer(ConfigData.serializer()).nullable, storedConfigData
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

        } else {
            null
        }
        // Falls back to the bundled config when nothing usable is cached
        (cachedConfig?.takeIf { it.data != null } ?: run {
            val jsonString = try {
                MyApp.instance.assets.open("config.json").use { inputStream ->
                    inputStream.readBytes().toString(kotlin.text.Charsets.UTF_8)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (jsonString != null) {
                try {
                    AppJson.decodeFromString(
                        Response.serializer(ConfigData.serializer()).nullable, jsonString
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
        })?.data?.let {
            VpsRepository.applyAdConfigs(it)
        }
        // This loop never exits on its own, so run only ends by cancellation or an exception.
        while (true) {
            VpsRepository.retrieveGlobalConfig()
            delay(1.hours)
        }
    }
}

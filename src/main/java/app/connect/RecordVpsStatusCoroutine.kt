/*
 * Uploads connection records for the selected server as one JSON body of app, device and server
 * details. It first checks that the records belong to the selected server, then waits for the
 * network and tries the upload up to five times with growing pauses. Success, with its attempt
 * index, or final failure is logged to analytics.
 */
package app.connect

import android.os.Build
import androidx.core.content.pm.PackageInfoCompat
import app.signing.ApiClient
import com.melsarel.superproxy.MyApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import network.NetworkHolder
import device.DeviceInfo
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import analytics.ViewFinder
import vpn.VpnSession

object RecordVpsStatusCoroutine {
    suspend fun run(serverList: List<ConnectRecord>) {
        // An empty list sends nothing, which also keeps the serverList[0] reads below in range.
        if (serverList.isEmpty()) return

        // selectedVps must already be set, as ConnectVpnCoroutine does; a null here throws.
        val item = VpnSession.selectedVps!!
        // Records from another server are reported to Crashlytics as a non-fatal exception and are
        // not uploaded.
        if (item.ip != serverList[0].ip) {
            FirebaseCrashlytics.getInstance().recordException(
                RuntimeException("record connect, but ${item.ip} != ${serverList[0].ip}")
            )

            return
        }

        val ctx = MyApp.instance
        val packageInfo = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
        // The body is built once and reused for every attempt, so timestamp holds build time, not
        // send time.
        val defaultBody = buildJsonObject {
            put("bundle_id", ctx.packageName)
            put("releaseId", PackageInfoCompat.getLongVersionCode(packageInfo))
            put("andriodNum", DeviceInfo.getAndroidId(ctx))
            put("advertId", DeviceInfo.getAdvertId(ctx))
            put("sdk", Build.VERSION.SDK_INT)
            put("langue", Locale.getDefault().language)
            put("countryCode", Locale.getDefault().country)
            put("timestamp", System.currentTimeMillis())
            put("landNet", DeviceInfo.getNetworkCountry(ctx))
            put("mobileSim", DeviceInfo.getSimCountry(ctx))
            put("useFirst", packageInfo.firstInstallTime)
            put("phone_ip", "")
            putJsonObject("serv_info") {
                put("connLink", 0)
                put("pVal", item.ping)
                put("serverAddress", item.ip)
                put("serverArea", item.country)
                put("webAlias", item.alias)
                putJsonArray("knotLists") {
                    serverList.forEach {
                        // Each record becomes one knotLists entry through MultiFunction.
                        addJsonObject(MultiFunction(0, it))
                    }
                }
            }
        }
        NetworkHolder.awaitNetwork()
        ViewFinder.logEvent("StartRecordVpsStatus", null)
        val maxAttempts = 5
        for (attempt in 0 until maxAttempts) {
            try {
                ApiClient.apiService.updateVpsState(defaultBody)
                ViewFinder.logEvent("RecordVpsStatusSuccess", RetryCountBundler(attempt, 0))
                return // 成功则退出
            } catch (e: Exception) {
                e.printStackTrace()
                // Pauses grow quadratically: 0, 1, 4, 9 and 16 seconds after attempts 0 to 4; the
                // last pause runs though no attempt follows.
                val delayTime = (attempt * attempt) * 1000L
                delay(delayTime)
            }
        }
        ViewFinder.logEvent("RecordVpsStatusFail", null)
    }
}

/*
 * Builds one JSON report of app, device and locale details plus one ad value entry, then posts it
 * to the API service, retrying on failure. The ad value entry comes from the VPS item, revenue
 * tracker and ad value given to the constructor. The start, the success and the final failure are
 * each logged as analytics events.
 */
package app.vps

import android.content.pm.PackageInfo
import android.os.Build
import app.ads3.AdRevenueTracker
import app.connect.RetryCountBundler
import app.signing.ApiClient
import com.melsarel.superproxy.MyApp
import com.melsarel.superproxy.databean.VpsItem
import kotlinx.serialization.json.addJsonObject
import java.util.Locale
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import analytics.ViewFinder
import androidx.core.content.pm.PackageInfoCompat
import device.DeviceInfo
import kotlinx.coroutines.delay
import F2.b_2 as AdValue

class VpsRecordRunner(
    private val application: MyApp,
    private val vpsItemRef: VpsItem,
    private val sourceRef: AdRevenueTracker,
    private val adValueRef: AdValue
) {
    suspend fun run() {
        val context = application
        // Flags of 0 request no extra package data; only the version code and first install time
        // are read from it.
        val packageInfo: PackageInfo = context.packageManager
            .getPackageInfo(context.packageName, 0)

        val json = buildJsonObject {
        put("bundle_id", context.packageName)
        put("releaseId", PackageInfoCompat.getLongVersionCode(packageInfo))
        put("andriodNum", DeviceInfo.getAndroidId(context))
        put("advertId", DeviceInfo.getAdvertId(context))
        put("sdk", Build.VERSION.SDK_INT)
        put("langue", Locale.getDefault().language)
        put("countryCode", Locale.getDefault().country)
        put("timestamp", System.currentTimeMillis())
        put("landNet", DeviceInfo.getNetworkCountry(context))
        put("mobileSim", DeviceInfo.getSimCountry(context))
        put("useFirst", packageInfo.firstInstallTime)

        putJsonArray("adValuesDataList") {
        addJsonObject(AdValueCollector(vpsItemRef, sourceRef, adValueRef))
        }

        }
        ViewFinder.logEvent("StartRecordVpsValue", null)
        // Up to five attempts, waiting attempt² seconds after each failure
        var attempt = 0
        while (attempt < 5) {
            try {
                ApiClient.apiService.reportVpsEvent(json)
                // The zero-based attempt count is passed along, so a first-try success passes 0.
                ViewFinder.logEvent("RecordVpsValueSuccess", RetryCountBundler(attempt, 1))
                return
            } catch (t: Exception) {
                t.printStackTrace()
                // The last failure (attempt 4) still waits 16 s before the loop ends, so five
                // failures wait 0+1+4+9+16 = 30 s in all.
                val delay = (attempt * attempt) * 1000L
                delay(delay)
                attempt++
            }
        }
        // Reached only when all five calls threw.
        ViewFinder.logEvent("RecordVpsValueFail", null)
    }
}

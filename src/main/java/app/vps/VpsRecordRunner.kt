package app.vps

import android.content.pm.PackageInfo
import android.os.Build
import app.ads3.AdRevenueTracker
import app.connect.RetryCountBundler
import app.signing.ApiClient
import com.melsarel.superproxy.MyApp
import com.melsarel.superproxy.databean.VpsItem
import com.bumptech.glide.c_2
import java.util.Locale
import json.ObjectBuilder
import json.ElementArray
import arrays.ElementList
import analytics.ViewFinder
import util.PackageInfoUtil
import device.UserInfoProvider
import tasks.CoroutineLauncher
import store.AdStore

class VpsRecordRunner(
    private val application: MyApp,
    private val vpsItemRef: VpsItem,
    private val sourceRef: AdRevenueTracker,
    private val storeRef: AdStore
) {
    /**
     * Builds one device and ad value report, then posts it with retries, logging start, success or
     * failure.
     */
    suspend fun run() {
        val context = application
        val packageInfo: PackageInfo = context.packageManager
            .getPackageInfo(context.packageName, 0)

        // Field keys are sent exactly as spelled here, so the receiving server's expected names
        // must match.
        val data = ObjectBuilder()
        c_2.n(data, "bundle_id", context.packageName)
        c_2.m(data, "releaseId", PackageInfoUtil.versionCode(packageInfo))
        c_2.n(data, "andriodNum", UserInfoProvider.androidId(context))
        c_2.n(data, "advertId", UserInfoProvider.advertisingId(context))
        c_2.m(data, "sdk", Build.VERSION.SDK_INT)
        c_2.n(data, "langue", Locale.getDefault().language)
        c_2.n(data, "countryCode", Locale.getDefault().country)
        c_2.m(data, "timestamp", System.currentTimeMillis())
        c_2.n(data, "landNet", UserInfoProvider.landNetwork(context))
        c_2.n(data, "mobileSim", UserInfoProvider.mobileSim(context))
        c_2.m(data, "useFirst", packageInfo.firstInstallTime)

        // The array always holds exactly one collector, built from this runner's item, tracker and
        // store.
        val list = ElementList(1)
        c_2.b(list, AdValueCollector(vpsItemRef, sourceRef, storeRef))
        data.putElement("adValuesDataList", ElementArray(list.items))

        // The payload is built once, so every retry resends the same timestamp.
        val json = data.build()
        ViewFinder.logEvent("StartRecordVpsValue", null)
        // Up to five attempts, waiting attempt² seconds after each failure
        var attempt = 0
        while (attempt < 5) {
            try {
                ApiClient.apiService.reportVpsEvent(json)
                // The attempt value counts earlier failures, so 0 means success on the first try.
                ViewFinder.logEvent("RecordVpsValueSuccess", RetryCountBundler(attempt, 1))
                return
            } catch (t: Exception) {
                t.printStackTrace()
                // Waits 0, 1, 4, 9 and 16 seconds; the last wait still runs after the fifth
                // failure.
                val delay = (attempt * attempt) * 1000L
                CoroutineLauncher.pause(delay)
                attempt++
            }
        }
        // This is reached only after all five attempts have thrown.
        ViewFinder.logEvent("RecordVpsValueFail", null)
    }
}

package app.ads3

import app.vps.VpsRecordRunner
import com.melsarel.superproxy.MyApp
import com.melsarel.superproxy.databean.VpsItem
import kotlinx.coroutines.launch

/** Reports the ad value with the VPS item in the background (AdRevenueTracker.reportAdRevenue). */
fun launchVpsRecord(app: MyApp, item: VpsItem, tracker: AdRevenueTracker, adValue: F2.b_2) =
    DispatcherProvider.INSTANCE.launch { VpsRecordRunner(app, item, tracker, adValue).run() }

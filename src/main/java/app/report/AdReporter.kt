/*
 * Writes a debug log line with the placement, ad type and ad unit id of each request.
 */
package app.report

import android.util.Log
import app.ads3.AdConfig
import app.ads3.AdId

/** Reports each ad request. */
object AdReporter {
    @JvmStatic
    fun onAdRequest(config: AdConfig, adId: AdId) {
        Log.d("AD_LOG", "request ${config.placement} ${adId.type} ${adId.adUnitId}")
    }
}

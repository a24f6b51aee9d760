/*
 * Fills one JSON object with the server's address, area and alias, then the ad's unit id, format,
 * placement, network and scene, then the paid value in micros with its currency code. It is used
 * as a builder lambda, and a null currency becomes a JSON null.
 */
package app.vps

import F2.b_2 as AdValue
import app.ads3.AdRevenueTracker
import com.melsarel.superproxy.databean.VpsItem
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/** One entry of adValuesDataList: the server, the ad that was paid for, and the value. */
class AdValueCollector(
    private val vps: VpsItem,
    private val tracker: AdRevenueTracker,
    private val adValue: AdValue,
) : (JsonObjectBuilder) -> Unit {
    override fun invoke(builder: JsonObjectBuilder) {
        builder.put("serverAddress", vps.ip)
        builder.put("serverArea", vps.country)
        builder.put("webAlias", vps.alias)
        builder.put("adNum", tracker.adId.adUnitId)
        builder.put("adForm", tracker.adId.type)
        builder.put("ad_local", tracker.config.placement)
        builder.put("adNetwork", tracker.adNetwork)
        builder.put("scene", tracker.scene)
        builder.put("valueMicros", adValue.c)
        builder.put("currencyCode", adValue.d?.toString())
    }
}

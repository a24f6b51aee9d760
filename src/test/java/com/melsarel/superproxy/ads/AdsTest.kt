/*
 * Robolectric tests of the ad flow against the shared test backend. They cover placement config
 * and stage switches, consent and the splash's start ad, interstitials shown before screens,
 * native ads in slots, weight-ordered id fallback with expiry, and revenue reporting. Each test
 * drives a Host that launches activities and advances time. Process-wide state (the loaded ads,
 * the tracked list and the ads.failing property) is reset around each test so results do not leak
 * between tests.
 */
package com.melsarel.superproxy.ads

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.ads.AdHelper
import app.ads.AdManager
import app.ads2.ConnectStage
import app.ads2.ConnectionNameFilter
import app.ads2.ConsentManager
import app.ads2.Screen
import app.ads3.AdConfig
import app.ads3.AdId
import app.ads3.AdItem
import app.signing.VpsRepository
import app.startup.NavigationCallback
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustEvent
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.melsarel.superproxy.R
import com.melsarel.superproxy.databean.ConfigData
import com.melsarel.superproxy.databean.RespAdConfig
import com.melsarel.superproxy.databean.RespAdId
import com.melsarel.superproxy.databean.VpsItem
import com.melsarel.superproxy.driver.Host
import com.melsarel.superproxy.driver.TestBackend
import com.melsarel.superproxy.views.ConnectSuccessView
import com.melsarel.superproxy.views.HomeView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // Reading the server field makes it exist before any test launches the app.
            TestBackend.server
        }
    }

    private lateinit var host: Host

    @Before
    fun setUp() {
        // AdManager and the Adjust stand-in are objects that outlive one test's application
        (AdManager::class.java.getDeclaredField("loadedAds").apply { isAccessible = true }.get(AdManager) as HashMap<*, *>).clear()
        synchronized(Adjust.tracked) { Adjust.tracked.clear() }
        host = Host()
    }

    @After
    fun tearDown() {
        // Tests that make ad ids fail set this property; clearing it lets later tests load
        // normally.
        System.clearProperty("ads.failing")
    }

    /**
     * Polls cond while advancing the host 50 ms at a time, for up to 15000 ms (300 steps), then
     * asserts cond, so a timeout fails with the condition still false.
     */
    private fun until(cond: () -> Boolean) {
        var left = 15000L
        while (!cond() && left > 0) { host.pass(50); left -= 50 }
        assertTrue(cond())
    }

    /**
     * Copies the list under its lock, so callers filter a snapshot rather than the live list.
     */
    private fun tracked() = synchronized(Adjust.tracked) { Adjust.tracked.toList() }
    private fun revenues() = tracked().filterIsInstance<AdjustAdRevenue>()

    /**
     * Runs the host's launch-and-agree step, waits until the top activity is a HomeView, and
     * returns it.
     */
    private fun home(): HomeView {
        host.launchAndAgree()
        until { host.top?.activity is HomeView }
        return host.top!!.activity as HomeView
    }

    /**
     * Waits until the item's deferred load has completed, whether it succeeded or not, and returns
     * the same item.
     */
    private fun AdItem.loaded() = also { until { deferred.isCompleted } }

    private fun nativeIn(slot: ViewGroup) = slot.getChildAt(0) as? NativeAdView

    @Test
    fun configPlacementsAndStageSwitches() {
        home()
        val finish = AdManager.adUnits["finish"]!!
        assertEquals(listOf(AdId("ca-app-pub-3940256099942544/1033173712", "int", 1)), finish.idList)
        assertTrue(AdManager.adUnits.keys.containsAll(listOf("start", "finish", "home", "report")))
        assertTrue(finish.enabled)

        // Applies a config with start always on, finish on or off, and the two nullable switches
        // passed as the last two arguments.
        fun apply(finishOn: Boolean, extraFunc: Boolean?, extraBack: Boolean?) = VpsRepository.applyAdConfigs(ConfigData(
            listOf(RespAdConfig("start", true, listOf(RespAdId("s", "start", 1))), RespAdConfig("finish", finishOn, listOf(RespAdId("f", "int", 1)))),
            null, null, null, null, null, null, extraFunc, extraBack))
        fun stages() = listOf(ConnectStage.Start, ConnectStage.FinishConnectFail, ConnectStage.ProxyListBack, ConnectStage.ExtraFunTestToSecurity).map { it.isEnabled() }
        apply(true, null, null)
        assertEquals(listOf(true, true, false, true), stages())
        apply(false, true, true)
        assertEquals(listOf(true, false, true, true), stages())
        apply(true, false, false)
        // With finish on and both switches false, Start is the only enabled stage.
        assertEquals(listOf(true, false, false, false), stages())
    }

    @Test
    fun splashGathersConsentInitialisesAdsAndShowsStartAdBeforeHome() {
        home()
        assertTrue(ConsentManager.getInstance(host.app).canRequestAds)
        assertTrue(AdManager.initialized)
        // single fails on zero or several matches, so exactly one Actionint revenue must exist,
        // and it must belong to the start placement.
        assertEquals("start", revenues().single { it.callbackParameters["scene_name"] == "Actionint" }.adRevenuePlacement)
        // every placement was preloaded on the splash
        val loaded = tracked().filterIsInstance<AdjustEvent>().filter { it.eventToken == "b1arg6" }.map { it.callbackParameters["AMys_Param_Ps_XY"] }
        assertTrue(loaded.containsAll(listOf("start", "finish", "home", "report")))
    }

    @Test
    fun finishAdShowsBeforeItsScreenWhichGetsANativeAd_skippedWhenOff() {
        val home = home()
        // Waits until the finish unit has a loaded result, so showAdThen has an interstitial to
        // show.
        until { AdManager.getOrCreateAd(home, "finish")?.result != null }
        AdHelper.showAdThen(ConnectStage.FinishConnected, home, NavigationCallback(home, 0))
        until { host.top?.activity is ConnectSuccessView }
        // One Mainint revenue shows that the interstitial really played before the screen opened.
        assertEquals(1, revenues().count { it.callbackParameters["scene_name"] == "Mainint" })
        val slot = host.top!!.activity.findViewById<FrameLayout>(R.id.adLayout)
        until { nativeIn(slot) != null }
        assertTrue(nativeIn(slot)!!.findViewById<MediaView>(R.id.google_native_ad_media) != null)

        host.top!!.activity.finish()
        host.settle()
        // The same ids with enabled set to false turn the placement off.
        AdManager.adUnits["finish"] = AdConfig("finish", AdManager.adUnits["finish"]!!.idList, false)
        AdHelper.showAdThen(ConnectStage.FinishConnected, home, NavigationCallback(home, 0))
        host.settle()
        // With the placement off, the callback still opens the screen, and the revenue count
        // staying at 1 shows that no ad played.
        assertTrue(host.top!!.activity is ConnectSuccessView)
        assertEquals(1, revenues().count { it.callbackParameters["scene_name"] == "Mainint" })
    }

    @Test
    fun homeSlotHoldsABlankNativeAd_emptyWhenItsSwitchIsOff() {
        // past the first launch's guide, which holds the ad back
        host.app.getSharedPreferences("app_data", 0).edit().putBoolean("showGuide", false).commit()
        val home = home()
        val slot = home.findViewById<FrameLayout>(R.id.adLayout)
        until { nativeIn(slot) != null }
        val ad = nativeIn(slot)!!
        // The home native ad is blank: it has no media view and an empty headline.
        assertNull(ad.findViewById<MediaView>(R.id.google_native_ad_media))
        assertEquals("", ad.findViewById<TextView>(R.id.google_native_ad_headline).text.toString())

        slot.removeAllViews()
        AdManager.adUnits["home"] = AdConfig("home", AdManager.adUnits["home"]!!.idList, false)
        AdHelper.showAd(Screen.Home, home, home.lifecycle, slot)
        // The slot was emptied first, so after 1500 ms a count of zero shows that no ad was added
        // while the unit is off.
        host.pass(1500)
        assertEquals(0, slot.childCount)
    }

    @Test
    fun loadTriesIdsByWeightFallsThroughAndExpires() {
        val ctx = host.app
        // Each call builds a fresh AdItem outside AdManager's cache and waits for its load to end.
        fun load(vararg ids: AdId) = AdItem(ctx, AdConfig("finish", ids.toList(), true)).loaded()
        System.setProperty("ads.failing", "a,x")
        // Lower weight is tried first: a (1) fails, so b (2) loads, and c (3) is never reached.
        assertEquals("b", load(AdId("c", "int", 3), AdId("a", "int", 1), AdId("b", "start", 2)).result!!.adId.adUnitId)
        // an unknown type moves on to the next id
        assertEquals("b", load(AdId("u", "vid", 1), AdId("b", "nav", 2)).result!!.adId.adUnitId)
        val gate = AdManager.initCallback
        // The gate rejects b, so b is skipped without loading and d is used.
        AdManager.initCallback = { _, id -> (id as AdId).adUnitId != "b" }
        try {
            assertEquals("d", load(AdId("b", "int", 1), AdId("d", "int", 2)).result!!.adId.adUnitId)
        } finally {
            AdManager.initCallback = gate
        }
        // With its only id failing, the item ends with no result and counts as expired.
        val failed = load(AdId("x", "int", 1))
        assertNull(failed.result)
        assertTrue(failed.isExpired)

        AdManager.adUnits["t"] = AdConfig("t", listOf(AdId("t", "int", 1)), true)
        val first = AdManager.getOrCreateAd(ctx, "t")!!.loaded()
        assertFalse(first.isExpired)
        AdManager.getOrCreateAd(ctx, "t").let { assertTrue(it === first) }
        val tracker = first.result!!
        // Back-dating loadTime by 3_601_000_000_000 ns (3601 s) makes the item expired, and the
        // cache then hands out a new item.
        tracker.javaClass.getDeclaredField("loadTime").apply { isAccessible = true }.setLong(tracker, System.nanoTime() - 3_601_000_000_000L)
        assertTrue(first.isExpired)
        assertNotSame(first, AdManager.getOrCreateAd(ctx, "t"))
    }

    @Test
    fun paidEventReportsRevenueToAdjustAndTheBackend() {
        val home = home()
        AdManager.adUnits["r"] = AdConfig("r", listOf(AdId("r", "int", 1)), true)
        val item = AdManager.getOrCreateAd(home, "r")!!.loaded()
        val tracker = item.result!!
        // With a server attached, the paid event is also reported to the backend, with
        // Connect_Situation 1.
        tracker.vpsItem = VpsItem("127.0.0.1", "DE", "Germany 1")
        AdManager.showAd("Mainint", home, listOf("r"), ConnectionNameFilter(listOf("int"))) { }
        // The backend upload arrives asynchronously and carries the unit as adNum together with
        // the scene, hence the wait.
        until { TestBackend.server.uploads("vps/value").any { "\"adNum\":\"r\"" in it && "\"scene\":\"Mainint\"" in it } }
        val paid = revenues().last()
        assertEquals(listOf("admob_sdk", "admob", "r", "r", "USD"), listOf(paid.source, paid.adRevenueNetwork, paid.adRevenuePlacement, paid.adRevenueUnit, paid.currency))
        assertEquals(mapOf("AduY_Ecr_XCfParam" to "r", "AMys_Param_Ps_XY" to "r", "AYCfMys_Tp_ParamX" to "int",
            "RvCh_Prm_XYCrptcYX" to "admob", "scene_name" to "Mainint", "Connect_Situation" to "1"), paid.callbackParameters)

        // without a server: no backend report, Connect_Situation 0; the value is in micros
        tracker.vpsItem = null
        val posted = TestBackend.server.uploads("vps/value").size
        // 1_250_000 in EUR reads back below as 1.25, since the value is divided by one million.
        tracker.reportAdRevenue(F2.b_2(1_250_000L, "EUR"))
        host.pass(500)
        // The upload count is unchanged after 500 ms, so nothing was sent to the backend without a
        // server.
        assertEquals(posted, TestBackend.server.uploads("vps/value").size)
        revenues().last().let {
            assertEquals(1.25, it.revenue, 0.0)
            assertEquals("EUR", it.currency)
            assertEquals("0", it.callbackParameters["Connect_Situation"])
        }
    }
}

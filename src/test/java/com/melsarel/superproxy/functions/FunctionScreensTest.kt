/*
 * Checks Home's function panel entries end to end under Robolectric, driven through a Host against
 * the backend from TestBackend. Before each test a new Host launches the app, gives consent, waits
 * for HomeView and sets the fallback server to the sample's US entry. Views are found by resource
 * entry name or exact text, in the latest dialog while it shows, else in the top activity. waitFor
 * passes time in 100 ms steps until the wanted activity is on top. Results are read from screen
 * texts, the ad slot, the web view's URL, star drawables and the intents Host records as opened
 * outside the app.
 */
package com.melsarel.superproxy.functions

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import app.connect.ConnectState
import app.connect.VpnState
import app.signing.VpsRepository
import com.melsarel.superproxy.driver.Host
import com.melsarel.superproxy.driver.TestBackend
import com.melsarel.superproxy.views.CheckIpView
import com.melsarel.superproxy.views.ExtraFunTestView
import com.melsarel.superproxy.views.HomeView
import com.melsarel.superproxy.views.NetSecurityView
import com.melsarel.superproxy.views.PrivacyView
import com.melsarel.superproxy.views.RateView
import com.melsarel.superproxy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Home's function screens: IP check, network security report, privacy page and rating, from Home's own buttons. */
@RunWith(RobolectricTestRunner::class)
class FunctionScreensTest {
    companion object {
        /**
         * Reading server starts the backend once for the class, before any Host is made, and sets
         * the URL the app asks for.
         */
        @JvmStatic @BeforeClass fun backend() { TestBackend.server }
    }

    private lateinit var host: Host
    private val top: Activity get() = host.top!!.activity

    @Before fun home() {
        host = Host()
        host.launchAndAgree()
        waitFor<HomeView>(10000)
        // the sample's US server, whose ports are open (earlier test classes may have picked another)
        VpsRepository.fallbackItem.value = VpsRepository.serverState.value.first { it.country == "US" }
        host.settle()
    }

    /**
     * Stops early once T is on top; on timeout the cast below throws and the test fails.
     * waitFor(3000) makes at most 30 passes.
     */
    private inline fun <reified T : Activity> waitFor(millis: Long): T {
        var left = millis
        while (top !is T && left > 0) { host.pass(100); left -= 100 }
        return top as T
    }

    /**
     * Text must match exactly, case included, and the matching view itself is returned, not a
     * clickable parent. A view that is not VISIBLE hides its subtree.
     */
    private fun find(v: View, name: String): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v.id != View.NO_ID && runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() == name) return v
        if (v is TextView && v.text.toString() == name) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), name)?.let { return it }
        return null
    }

    private fun view(name: String): View {
        // Only the latest dialog is considered; once it is dismissed, lookups go to the activity
        // even if an older dialog still shows.
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        return find((dialog?.window ?: top.window).decorView, name) ?: error("no view $name on $top")
    }

    private fun tap(name: String) { view(name).performClick(); host.settle() }
    private fun text(name: String) = (view(name) as TextView).text.toString()
    /**
     * Goes through the dispatcher, so the top activity must be a ComponentActivity.
     */
    private fun back() { (top as ComponentActivity).onBackPressedDispatcher.onBackPressed(); host.pass(500) }

    /** Opens Home's functions panel when it is closed, then taps one of its entries. */
    private fun function(name: String) {
        // The entry's text is visible only while the panel is open; tapping ivMenu when the panel
        // is already open would close it.
        if (find(top.window.decorView, name) == null) tap("ivMenu")
        tap(name)
    }

    private fun adSlotFilled() = (view("adLayout") as FrameLayout).childCount > 0

    @Test fun ipCheckRunsTheTestThenItsAdOpensTheCheckScreenWhichGoesBack() {
        function("IP Check")
        val test = top as ExtraFunTestView
        assertEquals("CHECK", test.intent.getStringExtra("FROM_TYPE"))
        // After 1.5 s the test screen must still be on top; CheckIpView then replaces it within 3
        // s while the test screen is finishing.
        host.pass(1500)
        assertTrue("the test animation runs first", top === test)
        waitFor<CheckIpView>(3000)
        assertTrue(test.isFinishing)
        assertEquals("Not connected, private location exposed!", text("ipText"))
        host.pass(500)
        assertTrue(adSlotFilled())
        back()
        waitFor<HomeView>(2000)
    }

    @Test fun securityReportMeasuresPacketLossAndNetworkWhenNotConnected() {
        assertEquals(VpnState.CONNECT_NOT, ConnectState.connectState.value)
        function("Network Security")
        assertEquals("SECURITY", top.intent.getStringExtra("FROM_TYPE"))
        waitFor<NetSecurityView>(8000)
        assertEquals("fail", text("statusText"))
        assertEquals("fail", text("titleText"))
        // the stand-in server's TCP port answers every probe
        assertEquals("0%", text("packetLossText"))
        val info = host.app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        // Follows the same rule the screen is expected to follow, fed by the network Host set: an
        // ethernet machine gives unKnow, a wireless one gives wifi.
        val expected = when { info == null || !info.isConnected -> "none"; info.type == ConnectivityManager.TYPE_WIFI -> "wifi"; else -> "unKnow" }
        assertEquals(expected, text("networkText"))
        host.pass(500)
        assertTrue(adSlotFilled())
        tap("backButton")
        host.pass(500)
        waitFor<HomeView>(2000)
    }

    @Test fun closedServerPortShowsFullPacketLoss() {
        // The first tcp entry's port: ports "udp:1194,tcp:443" give "443".
        val port = VpsRepository.combinedItem.value!!.ports!!.split(",").first { it.startsWith("tcp") }.substringAfter(":")
        val sample = TestBackend.data.readText()
        // Puts the port first in the data file's closedPorts array, which the backend re-reads at
        // each request. If the file lacks that key, the replace changes nothing.
        TestBackend.data.writeText(sample.replace(Regex("\"closedPorts\"\\s*:\\s*\\["), "\"closedPorts\": [$port, "))
        try {
            host.pass(1200)
            function("Network Security")
            waitFor<NetSecurityView>(8000)
            assertEquals("100%", text("packetLossText"))
        } finally {
            // The sample is restored even when an assertion fails, since later tests share the
            // file.
            TestBackend.data.writeText(sample)
            host.pass(1200)
        }
    }

    @Test fun checkAndSecurityScreensOpenEachOthersTest() {
        function("IP Check")
        waitFor<CheckIpView>(3000)
        tap("securityButton")
        // Each screen's button opens the other's test screen, which is checked by FROM_TYPE before
        // its result screen appears.
        assertEquals("SECURITY", top.intent.getStringExtra("FROM_TYPE"))
        waitFor<NetSecurityView>(8000)
        tap("closeButton")
        assertEquals("CHECK", top.intent.getStringExtra("FROM_TYPE"))
        waitFor<CheckIpView>(3000)
        back()
        waitFor<HomeView>(2000)
    }

    /**
     * Waits up to 15 s for the state without failing, then passes 3 s more for result screens to
     * open, then goes back until Home is on top.
     */
    private fun waitForState(state: VpnState) {
        var left = 15000
        while (ConnectState.connectState.value != state && left > 0) { host.pass(100); left -= 100 }
        host.pass(3000)
        while (top !is HomeView) back()
    }

    @Test fun securityReportShowsSuccessWhenConnected() {
        tap("lottieConnect")
        host.answerVpn(true)
        waitForState(VpnState.CONNECT_SUCCESS)
        function("Network Security")
        waitFor<NetSecurityView>(8000)
        assertEquals("success", text("statusText"))
        assertEquals("success", text("titleText"))
        back()
        waitFor<HomeView>(2000)
        tap("lottieConnect")
        tap("yes")
        waitForState(VpnState.CONNECT_NOT)
    }

    @Test fun privacyPageLoadsItsUrlAndGoesBack() {
        function("Privacy Policy")
        val page = top as PrivacyView
        assertEquals("https://www.baidu.com/", shadowOf(view("webView") as WebView).lastLoadedUrl)
        tap("backButton")
        assertTrue(page.isFinishing)
        assertTrue(top is HomeView)
    }

    /**
     * One Boolean per star, true when its drawable was made from the full-star resource.
     */
    private fun stars() = ShadowDialog.getLatestDialog().findViewById<RateView>(R.id.rate).starViews
        .map { it.drawable?.let { d -> shadowOf(d).createdFromResId } == R.mipmap.ic_star_full }

    /**
     * Checks for the store's view intent and clears the list, so each call sees only intents
     * opened since the previous call.
     */
    private fun storeOpened(): Boolean {
        val opened = host.external.any { it.action == Intent.ACTION_VIEW && it.dataString == "http://play.google.com/store/apps/details?id=${host.app.packageName}" }
        host.external.clear()
        return opened
    }

    @Test fun fiveStarRatingFillsTheStarsClosesTheDialogAndOpensTheStore() {
        function("Rate Us")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        tap("animationView")
        assertFalse(dialog.isShowing)
        assertEquals(List(5) { true }, stars())
        assertTrue(storeOpened())
    }

    @Test fun onlyFourStarsOrMoreOpenTheStoreAndOkJustCloses() {
        val names = listOf("firstStar", "secondStar", "thirdStar", "fourthStar")
        // Indexes 0 to 3 tap one to four stars. The first star+1 stars fill, and the store opens
        // only from index 3, which is four stars.
        for ((star, name) in names.withIndex()) {
            function("Rate Us")
            tap(name)
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
            assertEquals(List(5) { it <= star }, stars())
            assertEquals("stars: ${star + 1}", star >= 3, storeOpened())
        }
        function("Rate Us")
        tap("ok")
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(storeOpened())
    }
}

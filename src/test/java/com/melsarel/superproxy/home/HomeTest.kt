/*
 * Runs Home's connect flow end to end under Robolectric. Each test gets a new Host with consent
 * given and the server list loaded, picks a server by setting VpsRepository.fallbackItem, taps
 * connect and answers the VPN screen through Host. Servers are loopback entries whose encryptPort
 * names ports the shared data file keeps open or closed, or the port of a bound UDP socket that
 * never replies. Time moves only through host.pass. After each test, a connection still up or
 * connecting gets launchAutoCheck, and the fallback server is cleared.
 */
package com.melsarel.superproxy.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.connect.ConnectState
import app.connect.VpnState
import app.signing.VpsRepository
import com.melsarel.superproxy.R
import com.melsarel.superproxy.databean.VpsItem
import com.melsarel.superproxy.driver.Host
import com.melsarel.superproxy.driver.TestBackend
import com.melsarel.superproxy.views.ConnectFailedView
import com.melsarel.superproxy.views.ConnectSuccessView
import com.melsarel.superproxy.views.DisconnectView
import com.melsarel.superproxy.views.HomeView
import com.melsarel.superproxy.views.ProxyListView
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import profile.ConnectionProfile
import vpn.ProfileRegistry
import java.net.DatagramSocket
import java.net.InetAddress
import java.time.Duration

/** From Home: connect, the result screens, disconnect, traffic and the attempt records. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    companion object {
        @JvmStatic @BeforeClass fun backend() { TestBackend.server }
        // the shared data file: US answers on udp 11941 / tcp 14431, JP's 11943 / 14433 are closed
        val open = VpsItem("127.0.0.1", "US", "Open", encryptPort = "udp:11941,tcp:14431")
        val closed = VpsItem("127.0.0.1", "JP", "Closed", encryptPort = "udp:11943,tcp:14433")
    }

    private lateinit var host: Host
    /**
     * The HomeView anywhere in the stack, so Home's views can be read while a result screen is on
     * top; throws when there is none.
     */
    private val home get() = host.stack.first { it.activity is HomeView }.activity as HomeView
    private val top get() = host.top!!.activity
    private val state get() = ConnectState.connectState.value

    /**
     * Checks up to 150 times with 100 ms passed between checks, about 15 s; the final assert fails
     * the test when done never held.
     */
    private fun until(done: () -> Boolean) {
        repeat(150) { if (done()) return; host.pass(100) }
        assertTrue(done())
    }

    /**
     * Reads Home's views, not the top activity's.
     */
    private fun view(id: Int): View = home.findViewById(id)
    private fun text(id: Int) = (view(id) as TextView).text.toString()
    /**
     * A showing dialog that has the id wins; otherwise the top activity's view is tapped, and a
     * missing id throws.
     */
    private fun tap(id: Int) {
        (ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.findViewById(id) ?: top.findViewById<View>(id)).performClick()
        host.settle()
    }

    /** Picks a server as the list does, taps connect and answers the VPN screen. */
    private fun connect(vps: VpsItem, allow: Boolean = true) {
        // Settling lets Home show the new server, whose name tvTitle then holds.
        VpsRepository.fallbackItem.value = vps
        host.settle()
        tap(R.id.lottieConnect)
        // Does nothing when no VPN permission screen is pending.
        host.answerVpn(allow)
    }

    private fun connected() {
        connect(open)
        until { top is ConnectSuccessView }
        host.top!!.activity.onBackPressed()
        until { top is HomeView }
    }

    @Before fun start() {
        host = Host()
        host.launchAndAgree()
        // Also waits until the server list is no longer being retrieved.
        until { top is HomeView && !VpsRepository.retrievalLockState.value }
    }

    @After fun stop() {
        // Ends a connection left up or connecting so the next test starts disconnected, then
        // clears the picked server.
        if (state == VpnState.CONNECT_SUCCESS || state == VpnState.CONNECTING) ConnectState.launchAutoCheck()
        VpsRepository.fallbackItem.value = null
        host.pass(300)
    }

    @Test fun homeShowsServerGuideFunctionsShareAndAsksToWaitWhileConnecting() {
        assertEquals(View.VISIBLE, view(R.id.lottieGuide).visibility)
        assertEquals("- -", text(R.id.localIp))
        tap(R.id.ivMenu)
        assertEquals(View.VISIBLE, view(R.id.llFunctions).visibility)
        tap(R.id.ivMenu)
        assertEquals(View.GONE, view(R.id.llFunctions).visibility)
        // clickShare is called directly with any view; Host records its intent as opened outside
        // the app.
        home.clickShare(view(R.id.ivMenu))
        host.settle()
        assertTrue(host.external.last().getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=" + home.packageName))
        // a server that never answers keeps the connect going for its 5 s timeout
        DatagramSocket(0, InetAddress.getLoopbackAddress()).use { silent ->
            connect(VpsItem("127.0.0.1", "DE", "Silent", encryptPort = "udp:${silent.localPort}"))
            assertEquals("Silent", text(R.id.tvTitle))
            assertEquals(View.GONE, view(R.id.lottieGuide).visibility)
            until { state == VpnState.CONNECTING }
            assertEquals("Connecting, please wait ...", text(R.id.tvDisconnected))
            // While connecting, the menu shows a toast and leaves the functions panel closed.
            tap(R.id.ivMenu)
            assertEquals("VPN is connecting, please wait a moment.", ShadowToast.getTextOfLatestToast())
            assertEquals(View.GONE, view(R.id.llFunctions).visibility)
        }
    }

    @Test fun connectAsksForTheVpnAndStartsTheEngineWithTheServersPorts() {
        val before = state
        // A denied VPN screen leaves the state and Home as they were.
        connect(open, allow = false)
        host.pass(500)
        assertEquals(before, state)
        assertTrue(top is HomeView)
        connect(open)
        until { state == VpnState.CONNECT_SUCCESS }
        val profile: ConnectionProfile = ProfileRegistry.lastProfile
        // the config's modes: UDP 11941 then TCP 14431, 5 s each; no user name means certificates only
        assertEquals(listOf("11941 true 5", "14431 false 5"), profile.k0.map { "${it.b} ${it.c} ${it.z}" })
        assertEquals(0, profile.a)
    }

    @Test fun resultsOpenSuccessFailedAndPickAnotherServer() {
        connected()
        assertEquals(VpnState.CONNECT_SUCCESS, state)
        // launchAutoCheck ends the connection here and opens DisconnectView.
        ConnectState.launchAutoCheck()
        until { top is DisconnectView }
        top.onBackPressed()
        until { top is HomeView }
        connect(closed)
        until { top is ConnectFailedView }
        // A closed server leads to ConnectFailedView, whose choose button opens the server list.
        tap(R.id.chooseButton)
        until { top is ProxyListView }
    }

    @Test fun disconnectDialogNoKeepsTheVpnYesStopsIt() {
        connected()
        tap(R.id.lottieConnect)
        // no closes the dialog and keeps the connection; yes below ends it.
        tap(R.id.no)
        host.pass(500)
        assertEquals(VpnState.CONNECT_SUCCESS, state)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        tap(R.id.lottieConnect)
        tap(R.id.yes)
        until { top is DisconnectView }
        host.pass(1500)
        assertEquals(VpnState.CONNECT_NOT, state)
    }

    @Test fun trafficFiguresMoveWhileConnectedAndShowDashesOtherwise() {
        connected()
        // Waits for a real address: neither the dashes nor one starting with 0.0.
        until { text(R.id.localIp) != "- -" && !text(R.id.localIp).startsWith("0.0") }
        ConnectState.launchAutoCheck()
        until { state == VpnState.CONNECT_NOT }
        host.pass(1500)
        assertEquals("- -", text(R.id.localIp))
        assertEquals("- -", text(R.id.tvDisconnectedTime))
    }

    @Test fun attemptsAreUploadedFailedBeforeTheSuccessAndStopWithHomeWhileConnecting() {
        val before = TestBackend.server.uploads("vps/state").size
        // udp 11943 is closed and tcp 14431 is open, so the first attempt fails and the second
        // succeeds.
        connect(VpsItem("127.0.0.1", "US", "Mixed", encryptPort = "udp:11943,tcp:14431"))
        until { TestBackend.server.uploads("vps/state").size > before }
        val knots = Json.parseToJsonElement(TestBackend.server.uploads("vps/state").last())
            .jsonObject["serv_info"]!!.jsonObject["knotLists"]!!.jsonArray.map { it as JsonObject }
        fun JsonObject.s(k: String) = this[k]!!.jsonPrimitive.content
        // First knot: the closed UDP port, linkCode 1, protoConn 0. Last knot: the open TCP port,
        // linkCode 0, protoConn 1. Every knot before the last has linkCode 1.
        assertEquals(listOf("11943", "1", "0"), listOf("knotNumber", "linkCode", "protoConn").map { knots.first().s(it) })
        assertEquals(listOf("14431", "0", "1"), listOf("knotNumber", "linkCode", "protoConn").map { knots.last().s(it) })
        assertTrue(knots.dropLast(1).all { it["linkCode"]!!.jsonPrimitive.int == 1 })
        until { top is ConnectSuccessView }
        top.onBackPressed()
        until { top is HomeView }
        ConnectState.launchAutoCheck()
        until { top is DisconnectView }
        top.onBackPressed()
        until { top is HomeView }
        // Home stopping while connecting stops the engine
        DatagramSocket(0, InetAddress.getLoopbackAddress()).use { silent ->
            connect(VpsItem("127.0.0.1", "DE", "Silent", encryptPort = "udp:${silent.localPort}"))
            until { state == VpnState.CONNECTING }
            // The top is Home here, since connecting keeps it on top; pausing and stopping it must
            // end the connecting within 1 s.
            host.top!!.controller.pause().stop()
            host.pass(1000)
            assertNotEquals(VpnState.CONNECTING, state)
            host.top!!.controller.restart().resume()
        }
    }

    @Test fun aConnectionThatLastedAnHourIsStopped() {
        ConnectState.autoCheckJob = null
        connected()
        // 59 min later the byte counts keep coming and nothing stops yet
        ShadowSystemClock.advanceBy(Duration.ofMinutes(59))
        host.pass(1500)
        assertEquals(VpnState.CONNECT_SUCCESS, state)
        // This makes 61 minutes in all since connecting, past the hour, so the connection is
        // stopped and DisconnectView opens.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2))
        until { top is DisconnectView }
        assertEquals(VpnState.CONNECT_NOT, state)
    }
}

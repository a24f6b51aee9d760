/*
 * Drives the server list screen in Robolectric against the local test backend. Each test builds a
 * fresh Host, brings the process-wide VPN state down, launches past consent, and waits for Home
 * with a non-empty server list. Helpers open the list from Home's bottom bar, tap views by their
 * visible text, and poll conditions by advancing host time. A connection counts only when the
 * engine state, the screen on top, and a new "vps/state" upload naming the server's alias all
 * agree. Refresh tests edit the backend's data file and restore it in a finally block.
 */
package com.melsarel.superproxy.proxylist

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import app.connect.ConnectState
import app.connect.VpnState
import app.dialog.RateDialog
import app.dialog.SwitchProxyDialog
import app.signing.VpsRepository
import app.startup.ProxyListHandler
import com.melsarel.superproxy.R
import com.melsarel.superproxy.databean.VpsItem
import com.melsarel.superproxy.driver.Host
import com.melsarel.superproxy.driver.TestBackend
import com.melsarel.superproxy.views.ConnectSuccessView
import com.melsarel.superproxy.views.HomeView
import com.melsarel.superproxy.views.ProxyListView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The server list opened from Home, grouped by country; pick, reconnect and refresh, connected or not. */
@RunWith(RobolectricTestRunner::class)
class ProxyListTest {
    companion object {
        /**
         * Reads TestBackend.server once before any test in the class, so its initialisation has
         * run before the first Host starts fetching.
         */
        @JvmStatic @BeforeClass fun backend() { TestBackend.server }
    }

    private lateinit var host: Host
    /**
     * The !! makes any use fail at once when no screen is on top.
     */
    private val top get() = host.top!!.activity
    private val state get() = ConnectState.connectState.value
    private val servers get() = VpsRepository.serverState.value

    /**
     * Checks before each pass and adds 100 ms of host time per failure. It gives up after 200
     * passes: left falls 20000, 19900, and so on to 0, and the next false check throws "timed
     * out".
     */
    private fun until(cond: () -> Boolean) {
        var left = 20000
        while (!cond()) { check(left > 0) { "timed out" }; host.pass(100); left -= 100 }
    }

    /** Clicks the text's view, or its clickable parent, in the top screen or dialog. */
    private fun tap(text: String, root: View = top.window.decorView, ms: Long = 100) {
        // Depth-first search in child order. It returns the first TextView whose whole text equals
        // the given string exactly.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v = find(root) ?: throw AssertionError("no '$text'")
        // Climbs to the nearest clickable ancestor, such as a list row or button wrapping the
        // label, because the label itself may not take clicks.
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        // With ms = 0 the clock does not move, so the caller can inspect what the click changed
        // synchronously before any posted work runs.
        if (ms > 0) host.pass(ms)
    }

    // the engine and its state are process-wide: every test starts and ends disconnected (or failed)
    private val down get() = state == VpnState.CONNECT_NOT || state == VpnState.CONNECT_FAIL

    /**
     * Triggers launchAutoCheck only while the state is neither CONNECT_NOT nor CONNECT_FAIL. It
     * then waits, up to 20 s of host time, for one of those two states.
     */
    private fun stop() {
        if (!down) ConnectState.launchAutoCheck()
        until { down }
    }

    /**
     * The engine is stopped before launching, so the app never starts while a previous test's
     * connection is still up. The wait for servers is needed because openList and pick look rows
     * up from the fetched list.
     */
    @Before fun home() {
        host = Host()
        stop()
        host.launchAndAgree()
        until { top is HomeView && servers.isNotEmpty() }
    }

    @After fun end() = stop()

    private fun openList(): ProxyListView {
        // The bottom bar on Home opens the list. The cast below throws if settle leaves another
        // screen on top.
        top.findViewById<View>(R.id.bottomLayout).performClick()
        host.settle()
        val list = top as ProxyListView
        // Waits until the grouped adapter has rows, because the list fills asynchronously.
        until { list.bestProxyParentAdapter.itemCount > 0 }
        return list
    }

    private fun pick(item: VpsItem) {
        // The country header must be tapped first to expand its group; otherwise the alias row is
        // not in the view tree and tap throws.
        tap(item.displayCountry)
        tap(item.alias!!)
    }

    private fun texts(list: ProxyListView): List<String> {
        // Collects every TextView's text under the list, headers included, in depth-first order.
        // Callers filter it down to server aliases.
        fun all(v: View): List<String> = if (v is TextView) listOf(v.text.toString())
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } }.orEmpty()
        return all(list.binding.bestProxyList)
    }

    private fun groups(list: ProxyListView) = list.bestProxyParentAdapter.groups.map { it.country }

    private fun overlay(list: ProxyListView) = list.binding.loadingLayout.visibility

    /** Picks the server while disconnected and waits until the engine reports it connected. */
    private fun connect(item: VpsItem) {
        // Counts existing uploads so the later check only looks at records sent after this pick.
        val records = TestBackend.server.uploads("vps/state").size
        openList()
        pick(item)
        // Picking while disconnected asks nothing and returns straight to Home.
        assertTrue(top is HomeView)
        host.answerVpn(true)
        until { state == VpnState.CONNECT_SUCCESS && top is ConnectSuccessView }
        // Matches the JSON fragment "webAlias":"<alias>" in any upload made since the pick.
        until { TestBackend.server.uploads("vps/state").drop(records).any { "\"webAlias\":\"${item.alias}\"" in it } }
        assertEquals(item, VpsRepository.combinedItem.value)
        (top as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        until { top is HomeView }
    }

    /**
     * Takes the most recently shown dialog that is still open; last throws if none is showing.
     */
    private fun dialog(): Dialog = ShadowDialog.getShownDialogs().last { it.isShowing }

    @Test fun listShowsServersGroupedByCountryExpandsAndGoesBack() {
        val list = openList()
        // The loading overlay is hidden once the list is ready, and the groups follow the
        // first-seen order of the servers' countries.
        assertEquals(View.GONE, overlay(list))
        assertEquals(servers.map { it.country }.distinct(), groups(list))
        assertTrue(list.binding.adLayout.childCount > 0)
        val names = servers.map { it.alias }
        // Groups start collapsed, so no alias is visible until a header is tapped.
        assertEquals(emptyList<String>(), texts(list).filter { it in names })
        tap("United States")
        // Expanding the "United States" header shows exactly the US servers, in list order.
        assertEquals(servers.filter { it.country == "US" }.map { it.alias }, texts(list).filter { it in names })
        list.onBackPressedDispatcher.onBackPressed()
        until { top is HomeView }
        // Checks the back button as well as system back; both return to Home.
        openList().findViewById<View>(R.id.backButton).performClick()
        until { top is HomeView }
    }

    @Test fun groupingKeepsFirstSeenCountryOrderAndMergesSameCountry() {
        val list = openList()
        // Three items with countries us, de, us and aliases "us server", "de server", "us server".
        val (a, b, c) = listOf("us", "de", "us").map { VpsItem("127.0.0.1", it, "$it server") }
        ProxyListHandler(list, 2).invoke(listOf(a, b, c))
        assertEquals(listOf("us", "de"), groups(list))
        // The second "us" item joins the first group instead of starting a third, and the group's
        // icon is the country upper-cased.
        assertEquals(listOf(a, c), list.bestProxyParentAdapter.groups[0].proxyInfoList)
        assertEquals("US", list.bestProxyParentAdapter.groups[0].icon)
        // An empty list clears the adapter.
        ProxyListHandler(list, 2).invoke(emptyList<VpsItem>())
        assertEquals(0, list.bestProxyParentAdapter.itemCount)
    }

    @Test fun pickWhileDisconnectedConnectsToThatServerAndHomeShowsIt() {
        // Excludes the currently selected server so the pick is a real change.
        val item = servers.first { it.country != "JP" && it != VpsRepository.selectedItemState.value }
        connect(item)
        assertEquals(item.alias, top.findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test fun pickWhileConnectedAsksAndConfirmReconnectsToTheNewServer() {
        val (a, b) = listOf("US", "DE").map { c -> servers.first { it.country == c } }
        connect(a)
        val list = openList()
        pick(b)
        val ask = dialog() as SwitchProxyDialog
        assertEquals("You have successfully connected to: ${a.displayCountry}", ask.titleView.text.toString())
        assertEquals("Are you sure you want to reconnect: ${b.displayCountry}", ask.messageView.text.toString())
        // No only dismisses the dialog: the list stays on top and nothing reconnects.
        tap("No", ask.window!!.decorView)
        assertFalse(ask.isShowing)
        assertTrue(top === list)
        // The group is still expanded, so tapping the alias again opens a fresh confirmation
        // dialog.
        tap(b.alias!!)
        val records = TestBackend.server.uploads("vps/state").size
        tap("Confirm", dialog().window!!.decorView)
        // Either screen is accepted after a switch.
        until { top is HomeView || top is ConnectSuccessView }
        until { TestBackend.server.uploads("vps/state").drop(records).any { "\"webAlias\":\"${b.alias}\"" in it } }
        until { state == VpnState.CONNECT_SUCCESS }
        assertEquals(b, VpsRepository.combinedItem.value)
    }

    /** Refreshes with the data file's JP server turned into FR; the overlay shows, then hides on the new list. */
    private fun refresh(list: ProxyListView, confirm: () -> Unit) {
        val orig = TestBackend.data.readText()
        try {
            // Only the exact JP entry text is replaced, so the new list keeps three countries with
            // FR in JP's place, as asserted below.
            TestBackend.data.writeText(orig.replace("\"country\": \"JP\", \"alias\": \"Japan 1\"", "\"country\": \"FR\", \"alias\": \"France 1\""))
            tap("Refresh", ms = 0)
            confirm()   // no time passes until the overlay is seen: the local fetch is quick
            assertEquals(View.VISIBLE, overlay(list))
            until { overlay(list) == View.GONE }
            assertEquals(listOf("US", "DE", "FR"), groups(list))
        } finally {
            // Restores the shared data file even when an assertion fails, so later tests read the
            // original list.
            TestBackend.data.writeText(orig)
        }
    }

    @Test fun refreshWhileDisconnectedFetchesTheNewList() {
        val list = openList()
        // While disconnected, a refresh opens no confirmation dialog.
        refresh(list) { assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing }) }
    }

    @Test fun refreshWhileConnectedAsksThenStopsTheEngineAndFetches() {
        connect(servers.first { it.country == "US" })
        val list = openList()
        tap("Refresh")
        // Declining the RateDialog leaves the connection up and starts no fetch, so the overlay
        // stays hidden.
        tap("No", (dialog() as RateDialog).window!!.decorView)
        assertEquals(VpnState.CONNECT_SUCCESS, state)
        assertEquals(View.GONE, overlay(list))
        refresh(list) {
            // Refresh is confirmed with ms = 0 so refresh can see the overlay before any time
            // passes.
            tap("Refresh", dialog().window!!.decorView, 0)
        }
        // A confirmed refresh while connected leaves the engine disconnected.
        assertEquals(VpnState.CONNECT_NOT, state)
    }
}

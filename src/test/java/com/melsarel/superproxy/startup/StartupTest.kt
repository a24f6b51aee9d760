/*
 * Exercises the app's start-up against the local backend. It covers service wiring, config and
 * server-list loading with their cache fallbacks, ping-based server choice, the refresh timers,
 * the splash consent flow, the user-info upload worker, and the restrictions broadcast. Some tests
 * check the repository's state before creating a Host, relying on the application start having
 * already loaded the bundled config and list into the process-wide VpsRepository. Backend outages
 * are simulated with TestBackend.down. settle frees the list lock after every test, and until
 * polls by advancing host time.
 */
package com.melsarel.superproxy.startup

import android.content.Context
import android.content.Intent
import android.content.RestrictionsManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import app.connect.ConnectState
import app.library.TypedHolder
import app.signing.ConfigLoader
import app.signing.VpsRepository
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.firebase.analytics.FirebaseAnalytics
import com.melsarel.superproxy.R
import com.melsarel.superproxy.databean.VpsData
import com.melsarel.superproxy.databean.VpsItem
import com.melsarel.superproxy.driver.Host
import com.melsarel.superproxy.driver.TestBackend
import com.melsarel.superproxy.views.HomeView
import com.melsarel.superproxy.views.SplashView
import com.melsarel.superproxy.worker.UploadUserInfoWorker
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import network.ConnectionNetworkCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.runners.MethodSorters
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import proxy.AppReceiver
import restrictions.RestrictionsWatcher
import scope.AppScope
import java.time.Duration

/** Start-up, config, server list with pings, splash, user info upload and managed restrictions. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the first, adjustIdIsUploadedAsUserInfo, needs no list fetch (see settle)
class StartupTest {
    companion object {
        /**
         * Reads TestBackend.server once before any test so the backend is initialised before the
         * first Host fetches.
         */
        @JvmStatic @BeforeClass fun backend() { TestBackend.server }
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use reads the app_data preferences afresh after writes by the app or the
     * test.
     */
    private val prefs get() = app.getSharedPreferences("app_data", Context.MODE_PRIVATE)
    private lateinit var host: Host

    /** The app's fetches finish before the next test's app starts, else the list lock stays held by a coroutine lost
     *  with this test's looper (a process-wide object outlives the test's app); one lost already is let go. */
    @After fun settle() {
        // Waits up to 50 rounds of 100 ms real time, draining the main looper each round, and
        // returns as soon as the lock is free.
        repeat(50) { if (!VpsRepository.retrievalLockState.value) return; Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        @Suppress("UNCHECKED_CAST")
        (VpsRepository::class.java.getDeclaredField("retrievalLock").apply { isAccessible = true }.get(null) as MutableStateFlow<Boolean>).value = false
    }

    private fun until(done: () -> Boolean) {
        // Allows up to 150 checks with 100 ms of host time between them (15 s), then asserts one
        // final check.
        repeat(150) { if (done()) return; host.pass(100) }
        assertTrue("timed out", done())
    }

    private fun asset(name: String) = app.assets.open(name).reader().readText()
    /**
     * Reads the port of the first config in the first connect mode; the !! fails if no config is
     * loaded.
     */
    private fun configPort() = VpsRepository.config!!.connectModes!![0].configs!![0].port

    /** Starts the host and waits until the config and the list are fetched (the list twice: at start, then the loop). */
    private fun started() {
        host = Host()
        // Both caches written and the lock released together mean the config and list fetches have
        // finished.
        until { prefs.contains("cacheConfigData") && prefs.contains("cacheVpsData") && !VpsRepository.retrievalLockState.value }
    }

    @Test
    fun startUpWiresTheMainProcess() {
        host = Host()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // The network callback must be registered with ConnectivityManager at start-up.
        assertTrue(shadowOf(cm).networkCallbacks.any { it is ConnectionNetworkCallback })
        assertSame(app, ConnectState.app)
        assertSame(app, Adjust.config.context)
        // the referrer client's answer is tracked, stored in app_data and the connection closed
        val client = object : InstallReferrerClient() {
            var ended = false
            override fun isReady() = true
            // Reports setup finished with response code 0, the referrer API's OK, and then serves
            // a fixed utm_source=test referrer.
            override fun startConnection(listener: InstallReferrerStateListener) = listener.onInstallReferrerSetupFinished(0)
            override fun endConnection() { ended = true }
            override fun getInstallReferrer() = ReferrerDetails(Bundle().apply { putString("install_referrer", "utm_source=test") })
        }
        // The app's listener is driven directly with the fake client, so tracking, storing, and
        // closing all happen synchronously.
        client.startConnection(TypedHolder(1, client))
        assertEquals("utm_source=test", prefs.getString("installReferrer", null))
        assertEquals("fljsno", (Adjust.tracked.last() as AdjustEvent).eventToken)
        assertTrue(client.ended)
    }

    @Test
    fun configAppliesTheBundleAtOnceThenTheBackendsAndCachesIt() {
        // MyApp's loader has run up to its first fetch: nothing is cached, so config.json (port 11940) is in force
        assertEquals(11940, configPort())
        started()
        // The fetched config replaces the bundled one in memory, and the cached copy shows the
        // same port.
        assertEquals(11941, configPort())
        assertEquals(listOf("DE", "US"), VpsRepository.getPriorityCountries())
        assertTrue(prefs.getString("cacheConfigData", null)!!.contains("11941"))
    }

    @Test
    fun cachedConfigWinsAndAFailedFetchKeepsIt() {
        // Only the priority list differs from the bundled config, so a priority of FR proves the
        // cache was applied.
        val cached = asset("config.json").replace("US,DE", "FR")
        // commit writes synchronously, so the loader sees the cache when it starts.
        prefs.edit().putString("cacheConfigData", cached).commit()
        TestBackend.down {
            val loader = AppScope.launch { ConfigLoader().run() }
            // The cached priority is in force before any fetch has completed.
            assertEquals(listOf("FR"), VpsRepository.getPriorityCountries())
            runBlocking { VpsRepository.retrieveGlobalConfig() }
            // Cancels the loader so it does not keep running after the backend comes back up.
            loader.cancel()
        }
        assertEquals(listOf("FR"), VpsRepository.getPriorityCountries())
        assertEquals(cached, prefs.getString("cacheConfigData", null))
        // The failed fetch leaves the cached config in memory and on disk, and logs a GlobalFail
        // analytics event.
        assertEquals("GlobalFail", FirebaseAnalytics.getInstance(app).events.last())
    }

    @Test
    fun serverListIsSelectedFromTheBundleThenFetchedAndPinged() {
        // the bundled vps.json (ports 11940) is selected before the backend answers
        assertTrue(VpsRepository.selectedItemState.value!!.ports!!.contains("11940"))
        started()
        val chosen = VpsRepository.combinedItem.value!!
        // After the fetch, the choice is a priority-country server from the backend's list rather
        // than one of the bundled 11940 entries.
        assertTrue(chosen.country in setOf("US", "DE") && !chosen.ports!!.contains("11940"))
        // Every server has been pinged below 1000, the value given to a server that never answers.
        assertTrue(VpsRepository.serverState.value.all { it.ping < 1000 })
        assertTrue(prefs.getString("cacheVpsData", null)!!.contains(chosen.ports!!))
    }

    @Test
    fun listFallsBackFromCacheToBundleAndAFailedFetchReleasesTheLock() {
        started()
        // Renames the third server in a copy of the bundled list and stores that copy as the
        // cache.
        val cached = asset("vps.json").replace("Japan 1", "Japan 2")
        prefs.edit().putString("cacheVpsData", cached).commit()
        assertEquals("Japan 2", VpsRepository.loadCachedVps()!!.data.listServers[2].alias)
        // With the backend down, retrieveVps returns false, releases the lock, and leaves the
        // cache untouched.
        assertFalse(TestBackend.down { runBlocking { VpsRepository.retrieveVps() } })
        assertFalse(VpsRepository.retrievalLockState.value)
        assertEquals(cached, prefs.getString("cacheVpsData", null))
        prefs.edit().putString("cacheVpsData", "not json").commit()
        // An unparseable cache falls back to the bundled list.
        assertEquals("Japan 1", VpsRepository.loadCachedVps()!!.data.listServers[2].alias)
    }

    @Test
    fun pingIsMeasuredAndAServerThatNeverAnswersGets1000() = runBlocking {
        val near = VpsItem("127.0.0.1", "US").apply { testPing() }
        // The .invalid top-level domain is reserved and never resolves, so this server can never
        // answer.
        val none = VpsItem("server.invalid", "US").apply { testPing() }
        assertTrue(near.ping < 1000)
        assertEquals(1000L, none.ping)
    }

    @Test
    fun choiceKeepsPriorityCountriesWithin13xOfTheFastest() = runBlocking {
        fun vps(country: String, ping: Long, alias: String = country) = VpsItem("127.0.0.1", country, alias, ping = ping)
        // Pings JP 10, US 100, DE 125, US 140 ("slow").
        val list = VpsData(listServers = listOf(vps("JP", 10), vps("US", 100), vps("DE", 125), vps("US", 140, "slow")))
        VpsRepository.config = VpsRepository.config!!.copy(priorityCountry = "US,DE")
        // With priority US,DE only priority servers count. The fastest is 100, so the cutoff is
        // 130: US (100) and DE (125) qualify, but slow (140) does not. Forty picks are expected to
        // reach both.
        val chosen = (1..40).map { VpsRepository.selectBestVps(list, false); VpsRepository.selectedItemState.value!!.alias }
        assertEquals(setOf("US", "DE"), chosen.toSet())
        // The stored list puts priority countries first in config order, each sorted by ping, then
        // the rest: US, slow, DE, JP.
        assertEquals(listOf("US", "slow", "DE", "JP"), VpsRepository.serverState.value.map { it.alias })
        // no server in a priority country: all count, and only the fastest is within 1.3x
        VpsRepository.config = VpsRepository.config!!.copy(priorityCountry = "FR")
        VpsRepository.selectBestVps(list, false)
        assertEquals("JP", VpsRepository.selectedItemState.value!!.alias)
    }

    @Test
    fun listIsFetchedAgainAfter30MinutesAndConfigAfterAnHour() {
        started()
        val original = TestBackend.data.readText()
        try {
            // Changes both the list (Germany 2) and the config priority (DE only) in the backend's
            // data file.
            TestBackend.data.writeText(original.replace("Germany 1", "Germany 2").replace("\"US,DE\"", "\"DE\""))
            // After 30 minutes of looper time, the new list is fetched while the config is still
            // the old one.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30))
            until { VpsRepository.serverState.value.any { it.alias == "Germany 2" } }
            assertEquals(listOf("DE", "US"), VpsRepository.getPriorityCountries())
            // A further 30 minutes, making an hour, brings the config fetch.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30))
            until { VpsRepository.getPriorityCountries() == listOf("DE") }
        } finally {
            // Restores the data file for later tests.
            TestBackend.data.writeText(original)
        }
    }

    @Test
    fun splashAsksConsentOnceThenOpensHomeAndBackDoesNothing() {
        host = Host()
        val splash = host.launch() as SplashView
        splash.onBackPressedDispatcher.onBackPressed()
        // Back on the splash does not finish it.
        assertFalse(splash.isFinishing)
        // the first launch waits on the consent's Start
        host.pass(5000)
        assertSame(splash, host.top?.activity)
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.contentLayout).visibility)
        host.tapStart(splash)
        assertTrue(prefs.getBoolean("isAgreePrivacy", false))
        until { host.top?.activity is HomeView }
        // The splash is destroyed once Home opens, leaving Home as the only screen.
        assertEquals(1, host.stack.size)
        assertTrue(splash.isDestroyed)
        // a later launch goes straight on
        assertEquals(View.GONE, host.launch().findViewById<View>(R.id.contentLayout).visibility)
        until { host.stack.size == 2 && host.top?.activity is HomeView }
    }

    @Test
    fun adjustIdIsUploadedAsUserInfo() {
        // Counts earlier uploads so only one made by this Host's start satisfies the wait.
        val before = TestBackend.server.uploads("user/info").size
        host = Host()
        until { TestBackend.server.uploads("user/info").size > before }
        // The upload's adjustid must be 32 lower-case hex digits.
        assertTrue(Regex("\"adjustid\":\"[0-9a-f]{32}\"").containsMatchIn(TestBackend.server.uploads("user/info").last()))
        // The unique "uploadUserInfo" work must also end as SUCCEEDED.
        until { WorkManager.getInstance(app).getWorkInfosForUniqueWork("uploadUserInfo").get().single().state == WorkInfo.State.SUCCEEDED }
    }

    @Test
    fun userInfoWorkerRetriesWhenOfflineAndFailsWithoutAnId() {
        fun worker(input: Data) = TestListenableWorkerBuilder<UploadUserInfoWorker>(app).setInputData(input).build()
        // Given an id but no reachable backend, the worker asks for a retry; with no input id it
        // fails outright.
        assertEquals(Result.retry(), TestBackend.down { runBlocking { worker(workDataOf("adjustId" to "a1")).doWork() } })
        assertEquals(Result.failure(), runBlocking { worker(Data.EMPTY).doWork() })
    }

    @Test
    fun restrictionsChangeReachesTheWatcherMyAppHandsOn() {
        val manager = app.getSystemService(RestrictionsManager::class.java)!!
        // Sets a managed restriction named version before broadcasting the change.
        shadowOf(manager).setApplicationRestrictions(Bundle().apply { putString("version", "1") })
        AppReceiver(11, RestrictionsWatcher(28)).onReceive(app, Intent(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED))
        // The watcher must log a message on the OpenVPN tag ending with the restriction keys, here
        // "[version]".
        assertTrue(ShadowLog.getLogsForTag("OpenVPN").any { it.msg.endsWith("[version]") })
    }
}

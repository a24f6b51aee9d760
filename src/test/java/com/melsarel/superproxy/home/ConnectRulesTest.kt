/*
 * Checks connection rules below the screens under Robolectric: port parsing, how connect modes
 * become the engine profile, how engine levels become VpnState and then ConnectResult, and how
 * attempt records built from engine log lines are uploaded and retried. Tests set and read shared
 * singletons such as ConnectState, VpsRepository and VpnSession directly. Uploads are checked
 * through the backend's recorded requests, and analytics through its recorded events.
 */
package com.melsarel.superproxy.home

import app.connect.ConnectLogParser
import app.connect.ConnectRecord
import app.connect.RecordVpsStatusCoroutine
import app.connect.ConnectModeConfig
import app.connect.ConnectState
import app.connect.ConnectStateHandler
import app.connect.ConnectVpnCoroutine
import app.connect.Port
import app.connect.VpnState
import app.connect.VpnStateCollectorCoroutine
import app.signing.VpsRepository
import app.startup.ConnectResult
import app.startup.VpnFlowWrapper
import app.vpn.OvpnConfigCache
import com.melsarel.superproxy.databean.ConnectMode
import com.melsarel.superproxy.databean.ConnectModes
import com.melsarel.superproxy.databean.VpsItem
import com.melsarel.superproxy.driver.Host
import com.melsarel.superproxy.driver.TestBackend
import com.google.firebase.analytics.FirebaseAnalytics
import de.blinkt.openvpn.core.ConnectionStatus.*
import scope.AppScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import profile.ConnectionProfile
import vpn.LogEntry
import vpn.VpnSession
import vpnstatus.VpnStatus
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class ConnectRulesTest {
    companion object {
        @JvmStatic @BeforeClass fun backend() { TestBackend.server }
    }

    @Test fun portsAreProtoPortPairsWithDigitsOnly() {
        // udp gives true and tcp gives false. Entries without a colon, with a non-digit port, with
        // an empty protocol or with a second colon are dropped, and the leading space is ignored.
        assertEquals(listOf(Port(1194, true), Port(443, false)), ConnectModeConfig.parseConnectModes(" udp:1194,tcp:443,bad,udp:x,:80,udp:1:2"))
        assertEquals(emptyList<Port>(), ConnectModeConfig.parseConnectModes(null))
    }

    @Test fun modesPickTransportPortAndTimeoutAndEncryptPortFallsBackToPorts() = runBlocking {
        OvpnConfigCache.config = ConnectionProfile()
        VpsRepository.config = VpsRepository.config!!.copy(connectModes = listOf(
            ConnectModes(2, listOf(ConnectMode(1, 30, 1))),
            ConnectModes(1, listOf(ConnectMode(443, 3, 1), ConnectMode(9999, null, 2), ConnectMode(null, 0, 1))),
            ConnectModes(null, null),
        ))
        // encryptPort has no valid entry, so the plain ports are used
        ConnectVpnCoroutine.run(VpsItem("127.0.0.1", "US", "A", "udp:1194,tcp:443", "tcp:x", "user", "pw"))
        // Each profile entry is shown as its b, c and z fields: port, udp flag and timeout in
        // seconds.
        val k0 = VpnSession.mVpnProfile.k0.map { "${it.b} ${it.c} ${it.z}" }
        assertEquals(listOf("443 false 5", "1194 true 10", "443 false 10"), k0.take(3))
        // The fourth entry may be either plain port, so only membership is checked.
        assertTrue(k0[3] in setOf("443 false 10", "1194 true 10"))
        assertEquals(4, k0.size)
        assertEquals(5, VpnSession.mVpnProfile.a)
        assertEquals("A", VpnSession.mVpnProfile.c)
    }

    @Test fun engineLevelsGiveStatesAndTransitionsGiveResults() = runBlocking {
        ConnectState.isIdle = true
        val states = ArrayList<VpnState>()
        val job = launch(Dispatchers.Unconfined) { callbackFlow { VpnStateCollectorCoroutine.run(this) }.toList(states) }
        for (level in listOf(LEVEL_START, LEVEL_CONNECTING_NO_SERVER_REPLY_YET, LEVEL_NOTCONNECTED, LEVEL_NOTCONNECTED,
                LEVEL_START, LEVEL_AUTH_FAILED, LEVEL_START, LEVEL_CONNECTED, LEVEL_NOTCONNECTED)) {
            VpnStatus.updateStateString("", "", 0, level)
            yield()
        }
        job.cancel()
        // drop(1) drops the first collected state. Traced: START gives CONNECTING, and the
        // no-reply level adds nothing. The first NOTCONNECTED gives CONNECT_FAIL and the second
        // adds nothing. AUTH_FAILED gives CONNECT_FAIL, and NOTCONNECTED after CONNECTED gives
        // CONNECT_NOT.
        val s = states.drop(1)
        assertEquals(listOf(VpnState.CONNECTING, VpnState.CONNECT_FAIL, VpnState.CONNECTING, VpnState.CONNECT_FAIL,
            VpnState.CONNECTING, VpnState.CONNECT_SUCCESS, VpnState.CONNECT_NOT), s)
        val results = channelFlow<ConnectResult> { VpnFlowWrapper(Ref.ObjectRef<Any?>(), 0, this).let { w -> s.forEach { w.emit(it) } } }.toList()
        // CONNECTING states give no result. Each CONNECT_FAIL gives ConnectFail, CONNECT_SUCCESS
        // gives Connected and CONNECT_NOT gives Disconnect.
        assertEquals(listOf(ConnectResult.ConnectFail, ConnectResult.ConnectFail, ConnectResult.Connected, ConnectResult.Disconnect), results)
    }

    @Test fun aFailureReportsTheClosedAttemptsOnceAndIdleLinesAreIgnored() {
        Host()
        val parser = ConnectLogParser()
        val vps = VpsItem("10.0.0.7", "US", "R")
        VpnSession.selectedVps = vps
        ConnectState.isIdle = true
        parser.onNewLog(LogEntry("START_CONNECT_RECORD: 10.0.0.7,1,UDP"))
        // While idle, a record line starts no record.
        assertEquals(null, ConnectState.currentRecord)
        ConnectState.isIdle = false
        // "other" is not a record line and is skipped.
        for (line in listOf("START_CONNECT_RECORD: 10.0.0.7,1194,UDP", "other", "START_CONNECT_RECORD: 10.0.0.7,443,TCP")) parser.onNewLog(LogEntry(line))
        val before = TestBackend.server.uploads("vps/state").size
        runBlocking { ConnectStateHandler.INSTANCE.emit(VpnState.CONNECT_FAIL) }
        // Waits up to 100 rounds of 50 ms for a new upload, idling the main looper each round.
        repeat(100) { if (TestBackend.server.uploads("vps/state").size == before) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        val body = TestBackend.server.uploads("vps/state").last()
        assertTrue(body, body.contains("\"knotLists\":[{\"knotNumber\":\"1194\",\"linkCode\":1,"))
        assertTrue(body.contains("\"protoConn\":0}]"))
        // After the report the handler is idle again, with no records and no current record.
        assertTrue(ConnectState.isIdle && ConnectState.records.isEmpty() && ConnectState.currentRecord == null)
    }

    @Test fun anUploadIsRetriedWithGrowingPausesUntilTheBackendAnswers() {
        val host = Host()
        VpnSession.selectedVps = VpsItem("10.0.0.7", "US", "R")
        TestBackend.down {
            AppScope.launch { RecordVpsStatusCoroutine.run(listOf(ConnectRecord("10.0.0.7", "1194", true, 5, false))) }
            host.pass(500)
        }
        // tries 0 and 1 failed at once; the third, after a 1 s pause, reaches the backend
        repeat(30) { if (TestBackend.server.uploads("vps/state").isEmpty()) host.pass(100) }
        // Exactly one upload, because the failed tries left none.
        assertEquals(1, TestBackend.server.uploads("vps/state").size)
        val analytics = FirebaseAnalytics.getInstance(host.app)
        // retryCount counts from zero, so 2 marks the third try.
        assertEquals(2, analytics.params[analytics.events.lastIndexOf("RecordVpsStatusSuccess")].getInt("retryCount"))
    }
}

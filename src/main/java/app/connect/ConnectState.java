/*
 * Process-wide static state shared by the connection classes: the application, a VPN state flow,
 * the last success time, the bound service, and the pending and finished attempt records. The
 * other classes read and write these fields directly. launchAutoCheck starts the background check
 * used by AutoConnectWatcher.
 */
package app.connect;

import android.app.Application;

import java.util.ArrayList;

import de.blinkt.openvpn.core.IOpenVPNServiceInternal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.ProducerScope;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import scope.AppScope;

public final class ConnectState {
    /**
     * Must be set before ConnectJob or ConnectLogParser run, since both throw when it is null.
     */
    public static Application app;
    public static final StateFlow<VpnState> connectState;
    public static final Long autoCheckIntervalMs;
    public static long startTime;
    public static final MutableStateFlow<IOpenVPNServiceInternal> serviceBinderState;
    public static final ServiceBinder serviceConnection;
    public static boolean isIdle;
    public static Job autoCheckJob;
    public static CurrentConnectRecord currentRecord;
    public static final ArrayList records;

    static {
        autoCheckIntervalMs = 3_600_000L; // 1 hour
        // Collection starts eagerly when the class loads, so the flow always holds a value:
        // CONNECT_NOT until the collector reports another.
        connectState = FlowKt.stateIn(FlowKt.<VpnState>callbackFlow((scope, cont) -> VpnStateCollectorCoroutine.INSTANCE.run((ProducerScope) scope, (Continuation) cont)), AppScope.INSTANCE, SharingStarted.Companion.getEagerly(), VpnState.CONNECT_NOT);
        // -1 means no successful connection yet; AutoConnectWatcher acts only when it is positive.
        startTime = -1L;
        serviceBinderState = StateFlowKt.MutableStateFlow(null);
        serviceConnection = new ServiceBinder();
        // True means no attempt is running; ConnectJob clears it and ConnectStateHandler sets it
        // again when it reports.
        isIdle = true;
        records = new ArrayList();
    }

    public static Job launchAutoCheck() {
        AppScope dispatcher = AppScope.INSTANCE;
        Function2<CoroutineScope, Continuation<? super Unit>, Object> coroutine = (scope, cont) -> BindVpnServiceCoroutine.INSTANCE.run(cont);
        return BuildersKt.launch(dispatcher, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
    }
}

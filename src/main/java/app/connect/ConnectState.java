package app.connect;

import android.app.Application;

import java.util.ArrayList;

import coroutines.CoroutineLauncher;
import coroutines.LaunchedJob;

import flows.FlowFactory;
import flows.ProxyRepository;
import flows.StateHolder;

import scope.AppScope;

/**
 * Process-wide connect state shared by the parser, watcher, handler and jobs.
 */
public final class ConnectState {
    public static Application app;
    public static final StateHolder connectState;
    public static final Long autoCheckIntervalMs;
    public static long startTime;
    public static final ProxyRepository serviceBinderState;
    public static final ServiceBinder serviceConnection;
    public static boolean isIdle;
    public static LaunchedJob autoCheckJob;
    public static CurrentConnectRecord currentRecord;
    public static final ArrayList records;

    static {
        // 3600000 ms is 60 × 60 × 1000.
        autoCheckIntervalMs = 3_600_000L; // 1 hour
        connectState = FlowFactory.stateIn(FlowFactory.createFlow(new VpnStateCollectorCoroutine(2, null)), AppScope.INSTANCE, VpnState.CONNECT_NOT);
        // -1 means no successful connect has happened yet; the watcher requires a value above
        // zero.
        startTime = -1L;
        serviceBinderState = FlowFactory.mutableStateOf(null);
        serviceConnection = new ServiceBinder();
        // Starting idle means log lines are ignored until a connect job runs.
        isIdle = true;
        records = new ArrayList();
    }

    /**
     * Starts the service binding coroutine on the app scope, which is the auto check job.
     */
    public static LaunchedJob launchAutoCheck() {
        AppScope dispatcher = AppScope.INSTANCE;
        BindVpnServiceCoroutine coroutine = new BindVpnServiceCoroutine(2, null);
        return CoroutineLauncher.launch(dispatcher, null, 4, coroutine, 1);
    }
}

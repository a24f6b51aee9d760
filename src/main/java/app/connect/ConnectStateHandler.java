package app.connect;

import base.UnitValue;

import android.app.Application;
import android.os.SystemClock;

import collections.ListCopies;

import continuations.ResumeHandle;

import errors.StateException;

import flows.Collector;

import java.util.ArrayList;
import java.util.List;

import coroutines.CoroutineLauncher;

import scope.AppScope;

/**
 * Turns VPN state changes into reporting of connection attempts and resets the tracking lists.
 */
public final class ConnectStateHandler implements Collector {
    public static final ConnectStateHandler INSTANCE = new ConnectStateHandler();

    @Override
    public final Object emit(Object arg, ResumeHandle continuation) {
        VpnState state = (VpnState) arg;
        // The branches follow the enum ordinal order; any ordinal above 3 throws.
        switch (state.ordinal()) {
            case 1:
                ConnectState.currentRecord = null;
                // Ordinal 1 drops all tracking without reporting.
                ConnectState.records.clear();
                break;
            case 0:
                // record the successful attempt and report all collected attempts
                Application app = ConnectState.app;
                ConnectState.startTime = SystemClock.elapsedRealtime();
                CurrentConnectRecord current = ConnectState.currentRecord;
                if (current != null) {
                    // The successful attempt is timed from its start, e.g. started at 10000,
                    // connected at 12500, gives 2500.
                    long duration = SystemClock.elapsedRealtime() - current.recordTime;
                    ArrayList<ConnectRecord> recordList = ConnectState.records;
                    recordList.add(new ConnectRecord(current.ip, current.port, current.useUdp, duration, true));
                }
                List<ConnectRecord> records = ConnectState.records;
                // A copy is handed to the coroutine because the live list is cleared right after.
                List<ConnectRecord> snapshot = ListCopies.toList(records);
                // isIdle makes sure only one report goes out per connect and stops further log
                // parsing.
                if (!ConnectState.isIdle) {
                    ConnectState.isIdle = true;
                    RecordVpsStatusCoroutine coroutine = new RecordVpsStatusCoroutine(snapshot, null);
                    CoroutineLauncher.launch(AppScope.INSTANCE, null, 0, coroutine, 3);
                }
                ConnectState.currentRecord = null;
                records.clear();
                break;
            case 2:
                break;
            case 3:
                // report the collected failed attempts
                List<ConnectRecord> failedSnapshot = ListCopies.toList(ConnectState.records);
                if (!ConnectState.isIdle) {
                    ConnectState.isIdle = true;
                    RecordVpsStatusCoroutine failedCoroutine = new RecordVpsStatusCoroutine(failedSnapshot, null);
                    CoroutineLauncher.launch(AppScope.INSTANCE, null, 0, failedCoroutine, 3);
                }
                ConnectState.currentRecord = null;
                ConnectState.records.clear();
                break;
            default:
                throw new StateException(3, false);
        }
        return UnitValue.INSTANCE;
    }
}

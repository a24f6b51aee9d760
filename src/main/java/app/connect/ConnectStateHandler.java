/*
 * Reacts to each VpnState emitted to it by closing out the attempt bookkeeping kept in
 * ConnectState. By the state's ordinal it discards the records, records the pending attempt as
 * successful and reports, reports the failed attempts, or does nothing. Reporting runs through
 * RecordVpsStatusCoroutine in AppScope, at most once per attempt started by ConnectJob.
 */
package app.connect;

import kotlin.Unit;

import android.app.Application;
import android.os.SystemClock;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import scope.AppScope;

public final class ConnectStateHandler implements FlowCollector<VpnState> {
    public static final ConnectStateHandler INSTANCE = new ConnectStateHandler();

    @Override
    public final Object emit(VpnState arg, Continuation<? super Unit> continuation) {
        VpnState state = (VpnState) arg;
        // Branches are chosen by ordinal, so reordering the VpnState constants changes which
        // branch runs; any ordinal above 3 throws NoWhenBranchMatchedException.
        switch (state.ordinal()) {
            case 1:
                // Ordinal 1 drops any pending and collected records without reporting them.
                ConnectState.currentRecord = null;
                ConnectState.records.clear();
                break;
            case 0:
                // record the successful attempt and report all collected attempts
                Application app = ConnectState.app;
                // AutoConnectWatcher measures the auto-check interval from this timestamp.
                ConnectState.startTime = SystemClock.elapsedRealtime();
                CurrentConnectRecord current = ConnectState.currentRecord;
                if (current != null) {
                    // For example, a pending attempt that began at 10,000 ms and handled at 12,500
                    // ms gives a successful record with time 2,500.
                    long duration = SystemClock.elapsedRealtime() - current.recordTime;
                    ArrayList<ConnectRecord> recordList = ConnectState.records;
                    recordList.add(new ConnectRecord(current.ip, current.port, current.useUdp, duration, true));
                }
                List<ConnectRecord> records = ConnectState.records;
                // The copy is taken before the list is cleared below, so the launched coroutine
                // keeps its records.
                List<ConnectRecord> snapshot = CollectionsKt.toList(records);
                // Setting isIdle here makes a repeated emission report nothing until ConnectJob
                // starts a new attempt.
                if (!ConnectState.isIdle) {
                    ConnectState.isIdle = true;
                    Function2<CoroutineScope, Continuation<? super Unit>, Object> coroutine = (scope, cont) -> RecordVpsStatusCoroutine.INSTANCE.run(snapshot, cont);
                    BuildersKt.launch(AppScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
                }
                ConnectState.currentRecord = null;
                records.clear();
                break;
            case 2:
                // Ordinal 2 leaves the pending and collected records in place.
                break;
            case 3:
                // report the collected failed attempts
                List<ConnectRecord> failedSnapshot = CollectionsKt.toList(ConnectState.records);
                if (!ConnectState.isIdle) {
                    ConnectState.isIdle = true;
                    Function2<CoroutineScope, Continuation<? super Unit>, Object> failedCoroutine = (scope, cont) -> RecordVpsStatusCoroutine.INSTANCE.run(failedSnapshot, cont);
                    BuildersKt.launch(AppScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, failedCoroutine);
                }
                ConnectState.currentRecord = null;
                ConnectState.records.clear();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}

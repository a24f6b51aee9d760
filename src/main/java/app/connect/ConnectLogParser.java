/*
 * Turns VPN log lines of the form START_CONNECT_RECORD: ip,port,protocol into connection-attempt
 * records while an attempt is running. Each new line closes the previous pending attempt as a
 * failed ConnectRecord in ConnectState.records and becomes the new pending attempt.
 * ConnectStateHandler later closes the last one.
 */
package app.connect;

import android.app.Application;
import android.os.SystemClock;


import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import vpn.LogEntry;
import vpn.VpnLogListener;

public final class ConnectLogParser implements VpnLogListener {
    @Override
    public void onNewLog(LogEntry logEvent) {
        Pattern pattern;
        Application app = ConnectState.app;
        if (app == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mApp");
            throw null;
        }
        String logLine = logEvent.getText(app);
        // While idle no attempt is running, so lines are dropped; the text is still fetched first,
        // which needs ConnectState.app.
        if (ConnectState.isIdle) return;

        Intrinsics.checkNotNull(logLine);
        if (!StringsKt.startsWith(logLine, "START_CONNECT_RECORD:", false)) return;

        pattern = Pattern.compile("START_CONNECT_RECORD: (.+),(.+),(.+)");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        Matcher matcher = pattern.matcher(logLine);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");

        Object match = null;
        if (matcher.matches()) {
            match = matcher;
        }

        if (match == null) return;

        String ip = ((Matcher) match).group(1);
        String port = ((Matcher) match).group(2);
        String protocol = ((Matcher) match).group(3);
        long elapsed = SystemClock.elapsedRealtime();

        // a new attempt started, so the previous one did not succeed
        CurrentConnectRecord prevRecord = ConnectState.currentRecord;
        if (prevRecord != null) {
            // For example, a pending attempt started at 5,000 ms and a new line at 8,200 ms give a
            // failed record with time 3,200.
            long durationMs = elapsed - prevRecord.recordTime;
            ArrayList<ConnectRecord> records = ConnectState.records;
            records.add(new ConnectRecord(prevRecord.ip, prevRecord.port, prevRecord.useUdp, durationMs, false));
        }

        // The comparison is case-sensitive: only exactly "UDP" sets the flag.
        boolean useUdp = Intrinsics.areEqual(protocol, "UDP");
        ConnectState.currentRecord = new CurrentConnectRecord(elapsed, ip, port, useUdp);
    }
}

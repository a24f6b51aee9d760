/*
 * On each byte-count update while connected, launches the shared auto-check job once the
 * connection has lasted longer than the configured interval.
 */
package app.connect;

import android.app.Application;
import android.os.SystemClock;

import vpnstatus.ByteCountListener;

public final class AutoConnectWatcher implements ByteCountListener {
    @Override
    public void updateByteCount(long txBytes, long rxBytes, long txBytesPre, long rxBytesPre) {
        if (ConnectState.connectState.getValue() == VpnState.CONNECT_SUCCESS) {
            Application app = ConnectState.app;
            Long intervalMs = ConnectState.autoCheckIntervalMs;
            if (intervalMs != null && intervalMs > 0L) {
                long startTime = ConnectState.startTime;
                // startTime stays -1 until ConnectStateHandler sets it for a successful
                // connection, so nothing fires before then; e.g. startTime 1,000,000 ms with the
                // 3,600,000 ms interval launches after 4,600,000 ms, and a non-null job blocks a
                // second launch.
                if (startTime > 0L && SystemClock.elapsedRealtime() > startTime + intervalMs && ConnectState.autoCheckJob == null) {
                    ConnectState.autoCheckJob = ConnectState.launchAutoCheck();
                }
            }
        }
    }
}

// Stand-in for the OpenVPN engine's VpnStatus: the process-wide state, log and traffic hub.
package vpnstatus;

import android.content.Intent;

import java.util.concurrent.CopyOnWriteArrayList;

import de.blinkt.openvpn.core.ConnectionStatus;
import vpn.LogEntry;
import vpn.VpnLogListener;

public final class VpnStatus {
    public interface StateListener {
        void updateState(String state, String logmessage, int localizedResId, ConnectionStatus level, Intent intent);

        void setConnectedVPN(String uuid);
    }

    private static final CopyOnWriteArrayList<StateListener> stateListeners = new CopyOnWriteArrayList<>();
    private static final CopyOnWriteArrayList<VpnLogListener> logListeners = new CopyOnWriteArrayList<>();
    private static final CopyOnWriteArrayList<ByteCountListener> byteCountListeners = new CopyOnWriteArrayList<>();

    private static String lastState = "NOPROCESS";
    private static String lastStateMessage = "";
    /**
     * This stub starts the resource id at 0, while the real VpnStatus starts with the string
     * resource for its no-process state.
     */
    private static int lastStateResId;
    private static ConnectionStatus lastLevel = ConnectionStatus.LEVEL_NOTCONNECTED;
    private static long totalIn;
    private static long totalOut;

    private VpnStatus() {
    }

    /** The new listener gets the current state at once. */
    public static synchronized void addStateListener(StateListener listener) {
        if (stateListeners.addIfAbsent(listener)) {
            listener.updateState(lastState, lastStateMessage, lastStateResId, lastLevel, null);
        }
    }

    public static void removeStateListener(StateListener listener) {
        stateListeners.remove(listener);
    }

    public static synchronized void updateStateString(String state, String msg, int resId, ConnectionStatus level) {
        lastState = state;
        lastStateMessage = msg;
        lastStateResId = resId;
        lastLevel = level;
        for (StateListener listener : stateListeners) {
            listener.updateState(state, msg, resId, level, null);
        }
    }

    public static ConnectionStatus getLastLevel() {
        return lastLevel;
    }

    public static void addLogListener(VpnLogListener listener) {
        logListeners.addIfAbsent(listener);
    }

    public static void removeLogListener(VpnLogListener listener) {
        logListeners.remove(listener);
    }

    /**
     * This stub keeps no log history and writes each entry to the Android log instead, while the
     * real VpnStatus stores entries in a bounded log buffer before notifying listeners.
     */
    public static void newLogItem(LogEntry entry) {
        android.util.Log.i("OpenVPN", entry.getText(null));
        for (VpnLogListener listener : logListeners) {
            listener.onNewLog(entry);
        }
    }

    public static void newLogItem(String message) {
        newLogItem(new LogEntry(message));
    }

    /** The new listener gets the current totals at once. */
    public static synchronized void addByteCountListener(ByteCountListener listener) {
        if (byteCountListeners.addIfAbsent(listener)) {
            listener.updateByteCount(totalIn, totalOut, 0, 0);
        }
    }

    public static void removeByteCountListener(ByteCountListener listener) {
        byteCountListeners.remove(listener);
    }

    public static synchronized void updateByteCount(long in, long out) {
        long diffIn = in - totalIn;
        long diffOut = out - totalOut;
        totalIn = in;
        totalOut = out;
        for (ByteCountListener listener : byteCountListeners) {
            listener.updateByteCount(in, out, diffIn, diffOut);
        }
    }
}

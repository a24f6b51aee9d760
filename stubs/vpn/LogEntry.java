// Stand-in for the OpenVPN engine's LogItem, under the name ConnectLogParser writes: one log line.
package vpn;

import android.content.Context;

public final class LogEntry {
    public final String message;
    public final long logtime = System.currentTimeMillis();

    public LogEntry(String message) {
        this.message = message;
    }

    /**
     * Ignores the context and returns the stored text.
     */
    public String getText(Context context) {
        return message;
    }
}

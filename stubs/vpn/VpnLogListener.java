// Stand-in for the OpenVPN engine's VpnStatus.LogListener, under the name ConnectLogParser writes.
package vpn;

public interface VpnLogListener {
    void onNewLog(LogEntry logEntry);
}

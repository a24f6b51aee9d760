// Stand-in for the OpenVPN engine's VpnStatus.ByteCountListener (traffic totals and deltas).
package vpnstatus;

public interface ByteCountListener {
    void updateByteCount(long in, long out, long diffIn, long diffOut);
}

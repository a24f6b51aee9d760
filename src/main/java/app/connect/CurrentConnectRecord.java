/*
 * Pending connection attempt parsed from a start line: server ip and port text, whether UDP is
 * used, and the elapsed-realtime millisecond at which the line was seen. The next start line
 * replaces it and turns it into a failed ConnectRecord, or ConnectStateHandler closes it.
 * Equality, hashing and toString cover all four fields.
 */
package app.connect;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentConnectRecord {
    public final String ip;
    public final String port;
    public final boolean useUdp;
    public final long recordTime;

    /**
     * The start time comes first here, unlike the field order; ip and port must not be null.
     */
    public CurrentConnectRecord(long recordTime, String ip, String port, boolean useUdp) {
        Intrinsics.checkNotNullParameter(ip, "ip");
        Intrinsics.checkNotNullParameter(port, "port");
        this.ip = ip;
        this.port = port;
        this.useUdp = useUdp;
        this.recordTime = recordTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CurrentConnectRecord)) return false;
        CurrentConnectRecord that = (CurrentConnectRecord) other;
        if (!Intrinsics.areEqual(ip, that.ip)) return false;
        if (!Intrinsics.areEqual(port, that.port)) return false;
        if (useUdp != that.useUdp) return false;
        return recordTime == that.recordTime;
    }

    @Override
    public int hashCode() {
        int result = ip.hashCode();
        result = 31 * result + port.hashCode();
        result = 31 * result + Boolean.hashCode(useUdp);
        result = 31 * result + Long.hashCode(recordTime);
        return result;
    }

    @Override
    public String toString() {
        return "CurrentConnectRecord(ip=" + ip + ", port=" + port + ", isUseUdp=" + useUdp + ", recordTime=" + recordTime + ")";
    }
}

/*
 * Immutable record of one finished connection attempt: server ip and port text, whether UDP was
 * used, how long the attempt took and whether it succeeded. Equality, hashing and toString cover
 * all five fields.
 */
package app.connect;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectRecord {
    public final String ip;
    public final String port;
    public final boolean useUdp;
    /**
     * Duration in elapsed-realtime milliseconds from the attempt's start line to the line or state
     * that closed it, not a wall-clock time.
     */
    public final long time;
    public final boolean successful;

    public ConnectRecord(String ip, String port, boolean useUdp, long time, boolean successful) {
        // ip and port must be non-null; a null throws NullPointerException from the Kotlin
        // parameter check.
        Intrinsics.checkNotNullParameter(ip, "ip");
        Intrinsics.checkNotNullParameter(port, "port");
        this.ip = ip;
        this.port = port;
        this.useUdp = useUdp;
        this.time = time;
        this.successful = successful;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConnectRecord)) return false;
        ConnectRecord that = (ConnectRecord) other;
        if (!Intrinsics.areEqual(ip, that.ip)) return false;
        if (!Intrinsics.areEqual(port, that.port)) return false;
        if (useUdp != that.useUdp) return false;
        if (time != that.time) return false;
        return successful == that.successful;
    }

    @Override
    public int hashCode() {
        int result = ip.hashCode();
        result = 31 * result + port.hashCode();
        result = 31 * result + Boolean.hashCode(useUdp);
        result = 31 * result + Long.hashCode(time);
        result = 31 * result + Boolean.hashCode(successful);
        return result;
    }

    @Override
    public String toString() {
        return "ConnectRecord(ip=" + ip + ", port=" + port + ", isUseUdp=" + useUdp + ", time=" + time + ", isSuccessful=" + successful + ")";
    }
}

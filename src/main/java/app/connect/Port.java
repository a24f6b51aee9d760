/*
 * Value pair of a port number and whether UDP is used. Equality and hashing cover both, so the
 * same port with different protocols stays distinct.
 */
package app.connect;

public final class Port {
    public final int port;
    public final boolean useUdp;

    public Port(int port, boolean useUdp) {
        this.port = port;
        this.useUdp = useUdp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Port)) return false;
        Port that = (Port) other;
        return this.port == that.port && this.useUdp == that.useUdp;
    }

    @Override
    public int hashCode() {
        // Combines the two fields with the usual 31 multiplier, consistent with equals.
        int result = Integer.hashCode(port);
        result = 31 * result + Boolean.hashCode(useUdp);
        return result;
    }

    @Override
    public String toString() {
        return "Port(port=" + port + ", useUdp=" + useUdp + ")";
    }
}

// Stand-in for the OpenVPN engine's VpnProfile under the name its callers write (R8 field names kept).
package profile;

import java.util.UUID;

import y5.b_2;

public class ConnectionProfile {
    public final UUID uuid = UUID.randomUUID();
    /** Profile name (mName). */
    public String c = "converted Profile";
    /** Server remote entries (mConnections). */
    public b_2[] k0 = new b_2[0];
    /** User name and password (mUsername, mPassword). */
    public String Q;
    public String P;
    /** Authentication type: 0 certificates, 5 user/pass + certificates (mAuthenticationType). */
    public int a;
    /** Connect retries: c0 = mConnectRetry, b0 = mConnectRetryMax. */
    public String c0 = "2";
    public String b0 = "-1";
    /** Flag and value the app clears before each connect. */
    public boolean M;
    public String v0;
    /** Temporary profile started by the app (mTemporaryProfile). */
    public boolean autoStarted;

    public String getUUIDString() {
        return uuid.toString();
    }
}

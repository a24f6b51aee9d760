// Stand-in for the OpenVPN engine's Connection (one remote entry) under its obfuscated name.
package y5;

public final class b_2 {
    /** Server name (mServerName). */
    public String a = "openvpn.example.com";
    /** Server port (mServerPort). */
    public String b = "1194";
    /** Whether UDP is used (mUseUdp). */
    public boolean c = true;
    /** Connect timeout in seconds (mConnectTimeout). */
    public int z = 0;
    /** Whether this entry is tried (mEnabled). */
    public boolean enabled = true;
}

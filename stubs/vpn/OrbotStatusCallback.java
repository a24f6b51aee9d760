// Stand-in for the OpenVPN engine's Orbot status callback (AppReceiver's Orbot branch): declaration only.
package vpn;

public class OrbotStatusCallback {
    public ConnectionRunner runner;
}

// Stand-in for the OpenVPN engine's service control interface (O0 = stopVPN).
package de.blinkt.openvpn.core;

public interface IOpenVPNServiceInternal {
    boolean O0(boolean replaceConnection);
}

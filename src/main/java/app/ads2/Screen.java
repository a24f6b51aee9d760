/*
 * Seven screen constants with no fields or behaviour.
 */
package app.ads2;

public enum Screen {
    Home,
    ConnectSuccess,
    Disconnect,
    ConnectFailed,
    NetSecurity,
    CheckIp,
    ProxyList;
}

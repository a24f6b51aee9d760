package app.connect

/** The app's view of the VPN. The order matters: ConnectStateHandler switches on the ordinal. */
enum class VpnState {
    /**
     * Append new values at the end; reordering changes the ordinals the switch depends on.
     */
    CONNECT_SUCCESS,
    CONNECT_NOT,
    CONNECTING,
    CONNECT_FAIL,
}

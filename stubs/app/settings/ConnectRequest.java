// Stand-in for the Firebase Sessions settings value named by VpnFlowWrapper's dead library kind: declaration only.
package app.settings;

public final class ConnectRequest {
    public final String value;

    public ConnectRequest(String value) {
        this.value = value;
    }
}

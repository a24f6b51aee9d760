/*
 * Outcomes of a connect attempt; ConnectResultCollector dispatches on this declaration order.
 */
package app.startup;

public enum ConnectResult {
    Connected,
    ConnectFail,
    Disconnect
}

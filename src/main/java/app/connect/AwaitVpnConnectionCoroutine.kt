/*
 * Suspends while passing each emitted connection state to the shared ConnectStateHandler.
 */
package app.connect

object AwaitVpnConnectionCoroutine {
    suspend fun run() {
        ConnectState.connectState.collect(ConnectStateHandler.INSTANCE)
    }
}

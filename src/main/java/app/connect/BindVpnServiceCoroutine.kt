/*
 * Obtains the OpenVPN service binder, binding the service only when no binder is stored yet, then
 * calls O0(true) on it.
 */
package app.connect

import android.content.Context
import android.content.Intent
import de.blinkt.openvpn.core.OpenVPNService
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

object BindVpnServiceCoroutine {
    suspend fun run() {
        // Reusing a stored binder avoids a second bindService call.
        val current = ConnectState.serviceBinderState.value
        val binder = if (current != null) {
            current
        } else {
            val intent = Intent(ConnectState.app, OpenVPNService::class.java)
            intent.action = "de.blinkt.openvpn.START_SERVICE"
            // BIND_AUTO_CREATE starts the service if it is not running; the code then suspends
            // until serviceBinderState turns non-null.
            ConnectState.app.bindService(
                intent,
                ConnectState.serviceConnection,
                Context.BIND_AUTO_CREATE
            )
            // 等待 binder 可用
            ConnectState.serviceBinderState.filterNotNull().first()
        }

        binder.O0(true)
    }
}

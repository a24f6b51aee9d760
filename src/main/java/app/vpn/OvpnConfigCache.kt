package app.vpn

import kotlinx.coroutines.Deferred
import profile.ConnectionProfile

/** The profile parsed once from my.ovpn, and the connect job that is running, if any. */
object OvpnConfigCache {
    /**
     * This stays null until the profile is parsed.
     */
    var config: ConnectionProfile? = null
    /**
     * This is null when no connect job has been started.
     */
    var item: Deferred<Boolean>? = null
}

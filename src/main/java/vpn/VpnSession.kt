package vpn

import app.vpn.OvpnConfigCache
import com.melsarel.superproxy.databean.VpsItem
import profile.ConnectionProfile

/** The profile each connect fills (the one parsed from my.ovpn) and the server being connected. */
object VpnSession {
    /**
     * Read anew on each access. The !! throws if no profile has been parsed yet.
     */
    val mVpnProfile: ConnectionProfile
        get() = OvpnConfigCache.config!!
    var selectedVps: VpsItem? = null
}

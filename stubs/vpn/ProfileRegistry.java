// Stand-in for the OpenVPN engine's ProfileManager temporary profile, under the names ConnectJob writes.
package vpn;

import android.content.Context;

import profile.ConnectionProfile;

public final class ProfileRegistry {
    /** The profile the next start uses (tmpprofile). */
    public static ConnectionProfile lastProfile;

    private ProfileRegistry() {
    }

    /**
     * Memory only here; nothing is written to storage.
     */
    public static void saveProfile(Context context, ConnectionProfile profile) {
        lastProfile = profile;
    }
}

// Stand-in for androidx privacysandbox AdServicesInfo (library code the app never calls): the AdServices extension version.
package adservices;

import android.os.ext.SdkExtensions;

public final class AdServicesVersion {
    public static final AdServicesVersion instance = new AdServicesVersion();

    public int extensionVersion() {
        // There is no API level check here, whereas the androidx AdServicesInfo gives 0 below API
        // 30.
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }
}

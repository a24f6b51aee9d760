/*
 * Holds host, timestamp, label, detail and limited values. getHost hides the host unless the SDK
 * is ready and collection is enabled.
 */
package proxy;

import sdk.SdkSettings;
import sdk.SdkState;

public final class ProxyConfig {


    public static ProxyConfig getExtraHost;
    public String host;
    public long timestamp;
    public String label;
    public String detail;
    public boolean limited;

    public final String getHost() {
        // Returns null, not the stored host, whenever either condition fails.
        return SdkState.ready.get() && SdkSettings.isCollectionEnabled() ? host: null;
    }
}

// Stand-in for Facebook's FacebookSdk initialization flag as ProxyConfig's library branch names it: declaration only.
package sdk;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SdkState {
    public static final AtomicBoolean ready = new AtomicBoolean(false);
}

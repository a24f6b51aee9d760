// Stand-in for Facebook's UserSettingsManager collection switch as ProxyConfig's library branch names it: declaration only.
package sdk;

public final class SdkSettings {
    public static boolean isCollectionEnabled() {
        return false;
    }

    public static boolean isLoggingEnabled() {
        return false;
    }
}

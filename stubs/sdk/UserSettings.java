// Stand-in for Facebook's UserSettingsManager as CompositeTask's library branch names it: declaration only.
package sdk;

public final class UserSettings {
    public static final UserSettings INSTANCE = new UserSettings();
    public static Flag codelessSetupEnabled;

    public void initializeIfNeeded() {
    }

    public static class Flag {
        public boolean getValue() {
            return false;
        }
    }
}

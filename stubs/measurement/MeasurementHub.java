// Stand-in for the measurement SDK's host object as AppReceiver kind 1 names it: declaration only.
package measurement;

public class MeasurementHub {
    public MeasurementLogger logger;
    public Settings settings;
    public MeasurementWorker worker;

    public static void ensureInitialized(Object component) {
    }

    public static class Settings {
        public boolean isEnabled(Object appId, Object flag) {
            return false;
        }
    }
}

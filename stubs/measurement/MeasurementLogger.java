// Stand-in for the measurement SDK's logger as AppReceiver kind 1 names it: declaration only.
package measurement;

public class MeasurementLogger {
    public Level verbose;
    public Level error;

    public static class Level {
        public void log(String message) {
        }
    }
}

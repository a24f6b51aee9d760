// Stand-in for the measurement SDK's flags as AppReceiver kind 1 names it: declaration only.
package measurement;

public class MeasurementFlags {
    public static Object triggersAvailable;
}

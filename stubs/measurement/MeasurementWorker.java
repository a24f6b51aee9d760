// Stand-in for the measurement SDK's worker as AppReceiver kind 1 names it: declaration only.
package measurement;

public class MeasurementWorker {
    /**
     * Drops the runnable here; the SDK's worker runs it.
     */
    public void post(Runnable runnable) {
    }
}

// Stand-in for okio's AsyncTimeout node (j = head marker, k = timedOut) under its R8 name, used by WorkerThread: declaration only.
package P6;

public class c_2 {
    public static c_2 j;

    public void k() {
    }
}

// Stand-in for okio's AsyncTimeout (awaitTimeout as b) under its R8 name, used by WorkerThread mode 2: declaration only.
package n2;

public class l_2 {
    public static P6.c_2 b() throws InterruptedException {
        throw new UnsupportedOperationException();
    }
}

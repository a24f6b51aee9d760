// Stand-in for androidx.work WorkConstraintsTracker listen (R8-renamed) named by RunnableTask: declaration only.
package U0;

public final class j {
    public static k6.a0_2 a(Object tracker, Y0.o_2 spec, k6.S_2 dispatcher, X0.c_2 listener) {
        throw new UnsupportedOperationException();
    }
}

// Stand-in for R8-merged library statics (e = WorkSpec generation id) named by RunnableTask: declaration only.
package j2;

public final class c_2 {
    public static Object e(Y0.o_2 spec) {
        throw new UnsupportedOperationException();
    }

    public static P3.o_2 d(Object result) {
        throw new UnsupportedOperationException();
    }
}

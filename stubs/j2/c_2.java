// Stand-in for R8-merged library statics (d = a gms task already completed with the result) named by TypedHolder: declaration only.
package j2;

public final class c_2 {
    public static P3.o_2 d(Object result) {
        throw new UnsupportedOperationException();
    }
}

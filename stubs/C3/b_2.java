// Stand-in for the gms ObjectWrapper (g0 = unwrap, R8-renamed) named by RunnableTask: declaration only.
package C3;

public final class b_2 {
    /**
     * Always throws here, unlike ObjectWrapper.unwrap, which returns the wrapped object.
     */
    public static Object g0(a_2 wrapper) {
        throw new UnsupportedOperationException();
    }
}

// Stand-in for firebase-components Dependency under its R8 name (AppHelper): declaration only.
package z4;

public class g_2 {
    /**
     * The type argument is ignored here, unlike a firebase-components Dependency, which records
     * it.
     */
    public static g_2 a(Class type) {
        return new g_2();
    }
}

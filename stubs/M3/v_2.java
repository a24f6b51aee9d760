// Stand-in for the measurement flags holder (R8-renamed): declaration only.
package M3;

public final class v_2 {
    public static Object E0;
}

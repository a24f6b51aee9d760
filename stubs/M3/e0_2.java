// Stand-in for the measurement SDK's log-level table (R8 name): declaration only.
package M3;

public class e0_2 {
    public static int[] a = new int[8];
}

// Stand-in for an R8 enum-ordinal helper used by TypedHolder.logWithParams: declaration only.
package u;

public class e_2 {
    public static int c(int value) {
        return value;
    }
}

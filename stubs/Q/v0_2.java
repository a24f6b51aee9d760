// Stand-in for androidx WindowInsetsCompat.Impl as the R8 build named it (m = isConsumed): declaration only.
package Q;

public class v0_2 {
    public boolean m() {
        return false;
    }
}

// Stand-in for androidx WindowInsetsCompat as the R8 build named it (a = impl, d = system window top): declaration only.
package Q;

public class y0_2 {
    public v0_2 a;

    public int d() {
        return 0;
    }
}

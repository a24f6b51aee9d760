// Stand-in for Facebook's AttributionIdentifiers under its R8 name (AppHelper): declaration only.
package u2;

public class b_2 {
    public static b_2 f;
    public String a, c, d;
    public long b;
    public boolean e;

    public String a() {
        return a;
    }
}

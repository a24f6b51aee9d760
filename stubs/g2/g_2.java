// Stand-in for Facebook's FacebookException under its R8 name (AppHelper): declaration only.
package g2;

public class g_2 extends RuntimeException {
    public g_2(String message) {
        super(message);
    }
}

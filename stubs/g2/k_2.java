// Stand-in for a Facebook SDK singleton under its R8 name (AppHelper): declaration only.
package g2;

public class k_2 {
    public static k_2 a;
}

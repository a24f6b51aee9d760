// Stand-in for Glide's UriLoader under its R8 name (TypedHolder.u): declaration only.
package O1;

public class B_2 implements p_2 {
    public B_2(A_2 factory) {
    }
}

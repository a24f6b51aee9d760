// Stand-in for Glide's MultiModelLoaderFactory under its R8 name (TypedHolder.u): declaration only.
package O1;

public class v_2 {
    public p_2 b(Class modelClass, Class dataClass) {
        return null;
    }
}

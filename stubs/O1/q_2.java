// Stand-in for Glide's ModelLoaderFactory under its R8 name (TypedHolder.u/a): declaration only.
package O1;

public interface q_2 {
    p_2 u(v_2 factory);

    void a();
}

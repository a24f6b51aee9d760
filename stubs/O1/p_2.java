// Stand-in for Glide's ModelLoader under its R8 name (TypedHolder.u): declaration only.
package O1;

public interface p_2 {
}

// Stand-in for Glide's RequestManagerTreeNode under its R8 name, implemented by TypedHolder: declaration only.
package X1;

public interface k_2 {
}

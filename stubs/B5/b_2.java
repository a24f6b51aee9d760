// Stand-in for an R8-renamed library type named by TypedHolder's library branches: declaration only.
package B5;

public interface b_2 {
}

// Stand-in for an R8-renamed library type named by TypedHolder's library branches: declaration only.
package m;

public interface h0_2 {
}

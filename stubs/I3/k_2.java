// Stand-in for an R8-renamed library type named by TypedHolder's library branches: declaration only.
package I3;

public class k_2 {
}

// Stand-in for an R8-renamed library type named by TypedHolder's library branches: declaration only.
package t3;

public class h_2 {
}

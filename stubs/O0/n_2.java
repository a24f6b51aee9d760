// Stand-in for an R8-renamed library type named by TypedHolder's library branches: declaration only.
package O0;

public interface n_2 {
    Object i();
}

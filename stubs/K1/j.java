// Stand-in for an R8-renamed library type named by TypedHolder's library branches: declaration only.
package K1;

public class j {
    public j(t3.h_2 a, C6.u_2 b) {
    }
}

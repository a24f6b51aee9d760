// Stand-in for an R8-renamed library type named by TypedHolder's library branches: declaration only.
package A0;

public class l_2 {
    public Object b;

    public l_2(int kind, Object value) {
    }
}

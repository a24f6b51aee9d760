// Stand-in for an R8-renamed library type named by TypedHolder's library branches: declaration only.
package A0;

public class n_2 {
    public Object c;
    public Object d;
}

// Stand-in for the gms-tasks Task implementation (R8-renamed) named by RunnableTask and TypedHolder: declaration only.
package P3;

public class o_2 {
    public boolean d;

    public Object d() {
        throw new UnsupportedOperationException();
    }

    public void h(Exception e) {
        throw new UnsupportedOperationException();
    }

    public void i(Object result) {
        throw new UnsupportedOperationException();
    }

    public void j() {
        throw new UnsupportedOperationException();
    }
}

// Stand-in for androidx ViewDragHelper as the R8 build named it (f = continueSettling(true)), for RunnableTask kind 23: declaration only.
package Z;

public class e_2 {
    public boolean f() {
        throw new UnsupportedOperationException();
    }
}

// Stand-in for a gms-tasks continuation runner (R8-renamed) named by RunnableTask: declaration only.
package P3;

public class k_2 {
    public o_2 d;
    public Continuation c;

    public static class Continuation {
        public Object k(o_2 task) {
            throw new UnsupportedOperationException();
        }
    }
}

// Stand-in for the androidx.work WorkForegroundUpdater (R8-renamed) named by RunnableTask: declaration only.
package Z0;

public class r_2 implements P0.j {
    public Executor a;

    public static class Executor {
        public void c(Runnable runnable) {
            throw new UnsupportedOperationException();
        }
    }
}

// Stand-in for the androidx.work TaskExecutor (R8-renamed) named by RunnableTask: declaration only.
package Y0;

public class h_2 {
    public Object c;
}

// Stand-in for the gms-tasks RuntimeExecutionException (R8-renamed) named by RunnableTask: declaration only.
package P3;

public class f_2 extends RuntimeException {
}

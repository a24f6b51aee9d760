// Stand-in for the androidx.work Processor (R8-renamed) named by RunnableTask: declaration only.
package Q0;

public class f_2 {
    public Object k;

    public s_2 c(String workId) {
        throw new UnsupportedOperationException();
    }
}

// Stand-in for the gms-tasks OnCompleteListener (R8-renamed) named by RunnableTask: declaration only.
package P3;

public interface c_2 {
    void d(o_2 task);
}

// Stand-in for androidx.work ListenableWorker.Result (R8-renamed) named by RunnableTask: declaration only.
package P0;

public class q_2 {
}

// Stand-in for the androidx.work AbstractFuture cancellation marker (R8-renamed) named by RunnableTask: declaration only.
package a1;

public class a_2 {
}

// Stand-in for an R8-renamed androidx.lifecycle type named by RunnableTask kind 28: declaration only.
package androidx.lifecycle;

public class q0_2 {
}

// Stand-in for kotlinx.coroutines.Job as the R8 build named it in androidx.work code of RunnableTask: declaration only.
package k6;

public interface a0_2 {
}

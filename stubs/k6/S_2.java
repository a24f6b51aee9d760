// Stand-in for kotlinx.coroutines.CoroutineDispatcher as the R8 build named it in androidx.work code of RunnableTask: declaration only.
package k6;

public class S_2 {
}

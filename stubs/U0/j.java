// Stand-in for androidx.work WorkConstraintsTracker listen (R8-renamed) named by RunnableTask: declaration only.
package U0;

public final class j {
    public static kotlinx.coroutines.Job a(Object tracker, androidx.work.impl.model.WorkSpec spec, kotlinx.coroutines.CoroutineDispatcher dispatcher, X0.c_2 listener) {
        throw new UnsupportedOperationException();
    }
}

// Stand-in for R8-merged library statics (n = Guava Futures.getDone, q, p = find a method, t = invoke it) named by RunnableTask and AppHelper: declaration only.
package proxy;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.Method;
import java.util.concurrent.ExecutionException;

public final class v_2 {
    public static Object n(ListenableFuture future) throws ExecutionException {
        throw new UnsupportedOperationException();
    }

    /**
     * Always null here; the library returns the method when found.
     */
    public static Method q(String className, String methodName, Class... params) {
        return null;
    }

    public static Object t(Object receiver, Method method, Object... args) {
        return null;
    }

    public static Method p(Class owner, String methodName, Class... params) {
        return null;
    }
}

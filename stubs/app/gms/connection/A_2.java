// Stand-in for the gms Preconditions type (h = checkNotNull, d = checkNotEmpty, i = checkNotNull with message, c = checkMainThread) named by RunnableTask and app.ads3.AdManager: declaration only.
package app.gms.connection;

public final class A_2 {
    public static void h(Object o) {
        if (o == null) {
            throw new NullPointerException("null reference");
        }
    }

    public static void d(String s) {
        if (s == null || s.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }

    public static Object i(Object o, String message) {
        if (o == null) {
            throw new NullPointerException(message);
        }
        return o;
    }

    public static void c(String message) {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}

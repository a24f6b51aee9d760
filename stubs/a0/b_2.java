// Stand-in for androidx.concurrent CallbackToFutureAdapter.Resolver under its R8 name (TypedHolder.f): declaration only.
package a0;

public interface b_2 {
    Object f(a_2 completer);
}

// Stand-in for androidx.concurrent CallbackToFutureAdapter.Completer under its R8 name (TypedHolder.f): declaration only.
package a0;

public class a_2 {
}

// Stand-in for androidx.activity ActivityResultCallback under its R8 name (TypedHolder.d): declaration only.
package e;

public interface b_2 {
    void d(Object result);
}

// Stand-in for the gms-tasks SuccessContinuation (R8-renamed) implemented by TypedHolder: declaration only.
package P3;

public interface g_2 {
    o_2 t(Object result);
}

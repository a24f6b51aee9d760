// Stand-in for the gms-tasks OnCanceledListener (R8-renamed) implemented by TypedHolder: declaration only.
package P3;

public interface b_2 {
    void g();
}

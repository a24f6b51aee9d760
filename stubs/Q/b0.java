// Stand-in for the drag-callback base interface (R8 name) that AppHelper implements: declaration only.
package Q;

public interface b0 {
    void b();

    void c();
}

// Stand-in for the gms-tasks OnFailureListener (R8-renamed) implemented by TypedHolder: declaration only.
package P3;

public interface d_2 {
    void r(Exception e);
}

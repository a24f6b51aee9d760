// Stand-in for the gms-tasks OnSuccessListener (R8-renamed) named by RunnableTask and TypedHolder: declaration only.
package P3;

public interface e_2 {
    void j(Object result);
}

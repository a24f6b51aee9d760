// Stand-in for gms AppSetIdInfo (R8-renamed) named by RunnableTask: declaration only.
package q3;

public class b_2 {
    public b_2(String id, int scope) {
    }
}

// Stand-in for a UMP consent internal (R8-renamed) named by RunnableTask kind 6: declaration only.
package I3;

public class U_2 {
    public void a() {
    }
}

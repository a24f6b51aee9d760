// Stand-in for the AppSet checked exception (R8-renamed) named by RunnableTask: declaration only.
package F3;

public class d_2 extends Exception {
    public d_2(String message) {
        super(message);
    }
}

// Stand-in for Glide's EngineResource (a = acquire, R8-renamed) named by RunnableTask: declaration only.
package K1;

public class t_2 {
    public void a() {
        throw new UnsupportedOperationException();
    }
}

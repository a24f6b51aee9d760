// Stand-in for Glide's CallbackException (R8-renamed) named by RunnableTask: declaration only.
package K1;

public class c_2 extends RuntimeException {
    public c_2(Throwable cause) {
        super(cause);
    }
}

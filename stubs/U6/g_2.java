// Stand-in for retrofit's Callback as the R8 build named it (m = onResponse, h = onFailure), implemented by TypedHolder: declaration only.
package U6;

public interface g_2 {
    void m(d_2 call, Q_2 response);

    void h(d_2 call, Throwable t);
}

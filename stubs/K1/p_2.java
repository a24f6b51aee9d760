// Stand-in for Glide's EngineJob (R8-renamed) named by RunnableTask: declaration only.
package K1;

public class p_2 {
    public o_2 a;
    public t_2 O;
    public int K;
    public boolean R;

    public void h(a2.f_2 callback) {
        throw new UnsupportedOperationException();
    }

    public void c() {
        throw new UnsupportedOperationException();
    }
}

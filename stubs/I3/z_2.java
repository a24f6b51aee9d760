// Stand-in for firebase-components Component.Builder under its R8 name (AppHelper): declaration only.
package I3;

public class z_2 {
    public int e;
    public components.ComponentFactory f;

    public z_2 a(z4.g_2 dependency) {
        return this;
    }

    public z4.a_2 b() {
        return new z4.a_2();
    }
}

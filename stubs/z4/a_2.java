// Stand-in for firebase-components Component under its R8 name (AppHelper): declaration only.
package z4;

public class a_2 {
    public static I3.z_2 a(Class type) {
        return new I3.z_2();
    }
}

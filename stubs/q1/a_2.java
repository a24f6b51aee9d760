// Stand-in for Lottie's Keyframe under its R8 name (c = isStatic): declaration only.
package q1;

public class a_2 {
    public boolean c() {
        return false;
    }
}

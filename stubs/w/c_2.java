// Stand-in for an R8 math helper (linear interpolation) used by AppHelper.blendColor.
package w;

public class c_2 {
    public static float c(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}

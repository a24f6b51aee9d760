// Stand-in for a Lottie keyframe animation under its R8 name (TypedHolder.n): declaration only.
package g1;

import java.util.List;

public class j extends e_2 {
    public j(int kind, List keyframes) {
    }
}

// Stand-in for Lottie's AnimatableValue under its R8 name, implemented by TypedHolder: declaration only.
package q4;

import java.util.List;

public interface c_2 {
    g1.e_2 n();

    List s();

    boolean v();
}

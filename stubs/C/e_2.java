// Stand-in for CoordinatorLayout.LayoutParams under its R8 name (TypedHolder.o): declaration only.
package C;

import android.view.ViewGroup;

public class e_2 extends ViewGroup.MarginLayoutParams {
    public Object a;

    public e_2(int width, int height) {
        super(width, height);
    }
}

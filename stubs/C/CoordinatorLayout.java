// Stand-in for the R8 build of CoordinatorLayout whose renamed insets fields (G, H) TypedHolder.o writes: declaration only.
package C;

import android.content.Context;
import android.view.ViewGroup;

public abstract class CoordinatorLayout extends ViewGroup {
    public Q.y0_2 G;
    public boolean H;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}

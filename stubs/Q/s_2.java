// Stand-in for androidx OnApplyWindowInsetsListener as the R8 build named it (TypedHolder.o): declaration only.
package Q;

import android.view.View;

public interface s_2 {
    y0_2 o(View view, y0_2 insets);
}

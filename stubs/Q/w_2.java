// Stand-in for androidx WindowInsetsControllerCompat's impl as the R8 build named it (TypedHolder kind 17): declaration only.
package Q;

import android.view.View;

public class w_2 {
    public Object c;
    public Object d;

    public w_2(int kind, View view) {
    }
}

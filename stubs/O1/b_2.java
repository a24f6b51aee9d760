// Stand-in for Glide's ResourceLoader under its R8 name (TypedHolder.u): declaration only.
package O1;

import android.content.res.Resources;

public class b_2 implements p_2 {
    public b_2(Resources resources, p_2 uriLoader) {
    }
}

// Stand-in for the R8 build of FragmentManager as TypedHolder.d reads it: declaration only.
package j0;

import java.util.ArrayDeque;

public class D_2 {
    public ArrayDeque C;
    public com.google.android.gms.internal.ads.zd c;
}

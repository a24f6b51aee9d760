// Stand-in for a Google Mobile Ads SDK view container (R8-renamed) named by RunnableTask: declaration only.
package a3;

import android.view.ViewGroup;

public class B0_2 {
    public ViewGroup k;
}

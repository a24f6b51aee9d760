// Stand-in for the Google Mobile Ads SDK WebView subclass (R8-renamed) named by RunnableTask: declaration only.
package I3;

import android.content.Context;
import android.webkit.WebView;

public class q_2 extends WebView {
    public q_2(Context context) {
        super(context);
    }
}

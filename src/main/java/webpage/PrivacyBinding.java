/*
 * Holds the privacy page's root and WebView as passed in by the caller; it does no inflation and
 * no lookups.
 */
package webpage;

import android.webkit.WebView;
import android.widget.LinearLayout;

/**
 * Binding of the privacy page (layout R.layout.activity_privacy).
 */
public final class PrivacyBinding {
    public final LinearLayout root;
    public final WebView webView;

    public PrivacyBinding(LinearLayout root, WebView webView) {
        this.root = root;
        this.webView = webView;
    }
}

package com.melsarel.superproxy.views;

import app.startup.ActionClickListener;

import ui.ViewFinder;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melsarel.superproxy.R;

import webpage.PrivacyBinding;

/**
 * Shows a web page in an in-app WebView with a back button.
 */
public class PrivacyView extends Activity {
    public PrivacyBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558531, null, false);
        int id = 2131361932;
        // The back button is only checked for presence here; its listener is attached below by
        // resource id.
        if ((ImageView) ViewFinder.findChildViewById(view, 2131361932) != null) {
            id = 2131362041;
            if ((RelativeLayout) ViewFinder.findChildViewById(view, 2131362041) != null) {
                id = 2131362395;
                WebView webView = (WebView) ViewFinder.findChildViewById(view, 2131362395);
                if (webView != null) {
                    LinearLayout root = (LinearLayout) view;
                    binding = new PrivacyBinding(root, webView);
                    setContentView(root);

                    // Remote debugging of the process's WebViews is on only in debuggable builds.
                    WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
                    ((WebView) binding.webView).getSettings().setJavaScriptEnabled(true);
                    ((WebView) binding.webView).setWebViewClient(new WebViewClient());
                    ((WebView) binding.webView).setWebChromeClient(new WebChromeClient());
                    ((WebView) binding.webView).loadUrl("https://www.baidu.com/");

                    // Looks up the button on the activity content, which works only because
                    // setContentView has already run.
                    findViewById(R.id.backButton).setOnClickListener(new ActionClickListener(1,this));
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

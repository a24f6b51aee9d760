/*
 * Shows a screen with a back button and a WebView that loads a fixed page with JavaScript enabled.
 * onCreate checks the three required views in order and throws, naming the first one missing. It
 * then configures the WebView before loading the page and wires the back button.
 */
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

public class PrivacyView extends Activity {
    public PrivacyBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_privacy, null, false);
        // id tracks the view being checked, so the exception below names the first missing one.
        int id = R.id.backButton;
        if ((ImageView) ViewFinder.findChildViewById(view, R.id.backButton) != null) {
            id = R.id.headLayout;
            if ((RelativeLayout) ViewFinder.findChildViewById(view, R.id.headLayout) != null) {
                id = R.id.webView;
                WebView webView = (WebView) ViewFinder.findChildViewById(view, R.id.webView);
                if (webView != null) {
                    LinearLayout root = (LinearLayout) view;
                    // Only the root and the WebView are kept in the binding; the back button and
                    // head layout are just checked for presence.
                    binding = new PrivacyBinding(root, webView);
                    setContentView(root);

                    // Remote debugging of the process's WebViews is on only in debuggable builds.
                    WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
                    binding.webView.getSettings().setJavaScriptEnabled(true);
                    // Setting a plain WebViewClient makes link navigation load inside this WebView
                    // instead of being handed to another app. The WebChromeClient supplies the
                    // default chrome callbacks.
                    binding.webView.setWebViewClient(new WebViewClient());
                    binding.webView.setWebChromeClient(new WebChromeClient());
                    binding.webView.loadUrl("https://www.baidu.com/");

                    // findViewById succeeds here because setContentView has already installed
                    // root. The listener gets the int 1 and this activity.
                    findViewById(R.id.backButton).setOnClickListener(new ActionClickListener(1,this));
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

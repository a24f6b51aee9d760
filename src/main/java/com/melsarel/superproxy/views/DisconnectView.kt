/*
 * Sets up the post-disconnect screen. The back gesture goes through BackPressedCallback index 3,
 * the back button through ActionClickListener with action 0, and the Disconnect ad is placed in
 * adLayout, tied to the activity's lifecycle.
 */
package com.melsarel.superproxy.views

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import app.ads.AdHelper
import app.ads2.Screen
import app.startup.ActionClickListener
import app.startup.BackPressedCallback
import base.BaseActivity
import com.melsarel.superproxy.R

/** Shown after the VPN was disconnected. */
class DisconnectView : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this, 3))
        setContentView(R.layout.activity_disconnect)
        findViewById<View>(R.id.backButton).setOnClickListener(ActionClickListener(0, this))
        AdHelper.showAd(Screen.Disconnect, this, lifecycle, findViewById<FrameLayout>(R.id.adLayout))
    }
}

/*
 * Sets up the failed-connect screen. The system back gesture goes through BackPressedCallback
 * index 1, and the back button forwards to that same dispatcher. The choose button ends the screen
 * with result code 222, and the screen's ad is placed in adLayout.
 */
package com.melsarel.superproxy.views

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import app.ads.AdHelper
import app.ads2.Screen
import app.startup.BackPressedCallback
import base.BaseActivity
import com.melsarel.superproxy.R

/** Shown after a connect failed; result 222 asks Home to open the server list. */
class ConnectFailedView : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this, 1))
        setContentView(R.layout.activity_connect_failed)
        findViewById<View>(R.id.backButton).setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        findViewById<View>(R.id.chooseButton).setOnClickListener {
            setResult(222)
            finish()
        }
        AdHelper.showAd(Screen.ConnectFailed, this, lifecycle, findViewById<FrameLayout>(R.id.adLayout))
    }
}

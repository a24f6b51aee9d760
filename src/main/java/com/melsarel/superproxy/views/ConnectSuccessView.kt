/*
 * Sets up the success screen from its hand-written binding, which must be inflated and set as
 * content before any of its views get listeners. A coroutine tied to the activity's lifecycle
 * passes a callbackFlow built from VpnConnectCoroutine to showConnectSuccessCoroutine, so it is
 * cancelled when the activity is destroyed. Star taps go to ConnectSuccessRatingListener.
 */
package com.melsarel.superproxy.views

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.ads.AdHelper
import app.ads2.Screen
import app.startup.BackPressedCallback
import app.startup.ConnectSuccessRatingListener
import app.startup.VpnConnectCoroutine
import app.startup.ViewClickListener
import app.startup.showConnectSuccessCoroutine
import base.BaseActivity
import bindings.ConnectSuccessBinding
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

/** Shown after a connect succeeded: live speeds, a rating row and the screen's ad. */
class ConnectSuccessView : BaseActivity() {
    /**
     * Assigned in onCreate; reading it before then throws.
     */
    lateinit var binding: ConnectSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this, 2))
        binding = ConnectSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener(ViewClickListener(0, this))
        binding.rateView.setClickStarListener(ConnectSuccessRatingListener(this))
        lifecycleScope.launch { showConnectSuccessCoroutine(callbackFlow(VpnConnectCoroutine()), this@ConnectSuccessView) }
        AdHelper.showAd(Screen.ConnectSuccess, this, lifecycle, binding.adLayout)
    }
}

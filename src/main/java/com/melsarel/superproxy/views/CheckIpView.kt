/*
 * Builds the IP check screen once, in onCreate. The address and country come from the combined
 * server item, but only while the connection state reads success; otherwise a warning replaces the
 * address and the country is left blank. The back button and the security button both go through
 * CheckIpClickListener, with indexes 0 and 1, and the CheckIp ad fills adLayout.
 */
package com.melsarel.superproxy.views

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.ads.AdHelper
import app.ads2.Screen
import app.connect.ConnectState
import app.connect.VpnState
import app.signing.VpsRepository
import app.startup.BackPressedCallback
import app.startup.CheckIpClickListener
import base.BaseActivity
import com.melsarel.superproxy.R

/** IP check: the address and country the traffic leaves from while protected. */
class CheckIpView : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this, 0))
        setContentView(R.layout.activity_check_ip)
        val item = VpsRepository.combinedItem.value
        // Both conditions are needed: a success state with no item would otherwise reach the
        // non-null assertions below and throw.
        val protected = ConnectState.connectState.value == VpnState.CONNECT_SUCCESS && item != null
        findViewById<TextView>(R.id.ipText).text = if (protected) item!!.ip else "Not connected, private location exposed!"
        findViewById<TextView>(R.id.countryText).text = if (protected) item!!.displayCountry else ""
        findViewById<View>(R.id.backButton).setOnClickListener(CheckIpClickListener(this, 0))
        findViewById<View>(R.id.securityButton).setOnClickListener(CheckIpClickListener(this, 1))
        AdHelper.showAd(Screen.CheckIp, this, lifecycle, findViewById<FrameLayout>(R.id.adLayout))
    }
}

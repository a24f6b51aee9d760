/*
 * Shows two server lists, each in its own vertical RecyclerView backed by a separate
 * ProxyParentAdapter. The two lists tell their clicks apart through different ProxyItemListener
 * ids. Repository flows for the lock state and the server state are observed as LiveData tied to
 * this activity's lifecycle. Refreshing and picking a server both branch on whether the VPN state
 * is CONNECT_SUCCESS. When connected, a confirmation dialog opens. Otherwise a refresh shows the
 * loading overlay and starts a coroutine, and a picked server is stored before the screen closes
 * with a result.
 */
package com.melsarel.superproxy.views

import app.startup.ObserverWrapper
import app.startup.ProxyListHandler
import app.startup.ProxyItemListener
import app.startup.CompositeTask
import app.startup.InitDelayCoroutine
import app.connect.ConnectState
import app.connect.VpnState
import app.ads2.Screen
import app.signing.VpsRepository
import base.BaseActivity
import app.dialog.RateDialog
import app.dialog.SwitchProxyDialog
import androidx.activity.addCallback
import databinding.ActivityProxyListBinding
import app.ads.AdHelper
import adapter.ProxyParentAdapter
import scope.AppScope
import android.os.Bundle
import android.view.View
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.melsarel.superproxy.R
import com.melsarel.superproxy.databean.VpsItem
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProxyListView : BaseActivity() {

    lateinit var switchProxyDialog: SwitchProxyDialog
    lateinit var refreshListDialog: RateDialog

    lateinit var binding: ActivityProxyListBinding
    lateinit var bestProxyParentAdapter: ProxyParentAdapter
    lateinit var fastProxyParentAdapter: ProxyParentAdapter

    /**
     * The repository observers are registered last, after both lateinit adapters and their click
     * listeners are assigned, so any handler that reaches an adapter finds it set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Handle the system back press
        onBackPressedDispatcher.addCallback(this) { ProxyListHandler(this@ProxyListView, 0).invoke(this) }

        binding = ActivityProxyListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        FirebaseAnalytics.getInstance(this).logEvent("Servers", null)

        // An orientation of 1 is LinearLayoutManager.VERTICAL.
        binding.bestProxyList.layoutManager = LinearLayoutManager(this).apply { orientation = 1 }
        binding.fastProxyList.layoutManager = LinearLayoutManager(this).apply { orientation = 1 }

        bestProxyParentAdapter = ProxyParentAdapter(this)
        (binding.bestProxyList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.bestProxyList.adapter = bestProxyParentAdapter

        fastProxyParentAdapter = ProxyParentAdapter(this)
        (binding.fastProxyList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.fastProxyList.adapter = fastProxyParentAdapter

        // Each list gets its own listener id (1 for best, 2 for fast). The refresh dialog below
        // uses id 0.
        bestProxyParentAdapter.itemClickListener = ProxyItemListener(this, 1)
        fastProxyParentAdapter.itemClickListener = ProxyItemListener(this, 2)

        AdHelper.loadAd(Screen.ProxyList, this, lifecycle, binding.adLayout)

        // With the activity as lifecycle owner, values are delivered only while it is at least
        // started, and observation ends when it is destroyed.
        VpsRepository.retrievalLockState.asLiveData().observe(this, ObserverWrapper(1, ProxyListHandler(this, 1)))
        VpsRepository.serverState.asLiveData().observe(this, ObserverWrapper(1, ProxyListHandler(this, 2)))
    }

    fun finishProxyListView(view: android.view.View) {
        onBackPressed()
    }

    fun refreshList(view: android.view.View) {
        if (ConnectState.connectState.value == VpnState.CONNECT_SUCCESS) {
            // The dialog is built once on first use and reused afterwards. The isInitialized check
            // avoids reading the lateinit field before it is assigned.
            if (!::refreshListDialog.isInitialized) refreshListDialog = RateDialog(this, R.style.CustomDialogTheme, 1)
            refreshListDialog.holder = ProxyItemListener(this, 0)
            refreshListDialog.show()
        } else {
            binding.loadingLayout.visibility = View.VISIBLE
            // When not connected, no dialog opens. The overlay becomes visible and
            // InitDelayCoroutine runs on the main dispatcher.
            AppScope.launch(Dispatchers.Main, block = InitDelayCoroutine())
        }
    }

    fun showSwitchProxyDialog(vpsItem: VpsItem) {
        if (ConnectState.connectState.value == VpnState.CONNECT_SUCCESS) {
            if (!::switchProxyDialog.isInitialized) switchProxyDialog = SwitchProxyDialog(this, R.style.CustomDialogTheme)
            switchProxyDialog.show()
            // If combinedItem holds no value, the country is empty and the title ends with
            // "connected to: ".
            val connectedCountry = VpsRepository.combinedItem.value?.displayCountry ?: ""
            val proxyCountry = vpsItem.displayCountry
            switchProxyDialog.titleView.text = "You have successfully connected to: $connectedCountry"
            switchProxyDialog.messageView.text = "Are you sure you want to reconnect: $proxyCountry"
            // The pending item and listener data are attached after show(), so each call
            // overwrites what the reused dialog held before.
            switchProxyDialog.data = CompositeTask(vpsItem, 0, this)
        } else {
            // Without a live connection, the chosen item is stored in fallbackItem and the caller
            // receives result code 666 as the activity finishes.
            VpsRepository.fallbackItem.value = vpsItem
            setResult(666)
            finish()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

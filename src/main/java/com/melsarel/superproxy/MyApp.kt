/*
 * Application class that sets up locale, notification channels, the OpenVPN status binding and
 * restriction listening in each process. Then, only in the process named like the package, it
 * starts network monitoring, the config and server refresh coroutines, VPN log parsing,
 * attribution, the install referrer check and the ad callbacks. onCreate calls setupAppComponents
 * first, which itself calls super.onCreate, and only then sets instance, so code reached from
 * setup cannot read MyApp.instance. LocaleOverride.locale holds the chosen locale, which
 * attachBaseContext and onConfigurationChanged apply to resources.
 */
package com.melsarel.superproxy

import network.ConnectionNetworkCallback
import network.NetworkHolder
import androidx.core.content.ContextCompat
import callbacks.AppLifecycleCallbacks
import process.ProcessGuard
import app.ads.AdManager
import app.connect.AutoConnectWatcher
import app.connect.AwaitVpnConnectionCoroutine
import app.connect.ConnectLogParser
import app.connect.ConnectState
import app.library.TypedHolder
import app.signing.ConfigLoader
import app.signing.VpsRepository
import app.signing.VpsRefresher
import tracking.AdIdListener
import tracking.AdInitCallback
import tracking.AppProcessObserver
import androidx.annotation.RequiresApi
import androidx.lifecycle.ProcessLifecycleOwner
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.android.installreferrer.api.InstallReferrerClient
import de.blinkt.openvpn.core.OpenVPNStatusService
import app.system.AppHelper
import restrictions.RestrictionsWatcher
import kotlinx.coroutines.launch
import adactivity.AdActivityCallback
import notification.NotificationChannels
import locale.LocaleOverride
import scope.AppScope
import vpncore.LogRegistry
import vpncore.VpnExitLogger
import proxy.AppReceiver
import android.app.ActivityManager
import android.app.Application
import android.app.ApplicationExitInfo
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import java.lang.ref.WeakReference
import java.util.Locale

class MyApp : Application() {

    @JvmField
    var weakContext: WeakReference<MyApp>? = null
    override fun onCreate() {
        setupAppComponents()
        instance = this
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (getProcessName() == packageName) {
                initMainProcess()
            }else{
                // Secondary processes, such as one ending in ":openvpn", skip initMainProcess
                // entirely.
                ProcessGuard.handleSecondaryProcess()
            }
        } else {
            // Before API 28 there is no getProcessName, so the name is looked up by matching this
            // pid in the running process list; a null list or a missing match leaves the name
            // null, and the process then gets no main-process setup and no ProcessGuard call.
            val pid = android.os.Process.myPid()
            val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

            val mainProcessName: String? = activityManager.runningAppProcesses
                ?.firstOrNull { it.pid == pid }
                ?.processName

            if (mainProcessName == packageName) {
                initMainProcess()
            }
        }

    }
    fun initMainProcess() {
        // The !! throws at startup if the connectivity service cannot be obtained.
        NetworkHolder.connectivityManager = ContextCompat.getSystemService(this, ConnectivityManager::class.java)!!
        // NOT_VPN keeps VPN networks, including this app's own tunnel, from reaching
        // ConnectionNetworkCallback, so it only sees underlying networks that have internet.
        NetworkHolder.connectivityManager?.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
                .build(), ConnectionNetworkCallback()
        )
        // VpsRepository.sharedPreferences has to be set before the coroutines below and the install referrer
        // check read it.
        VpsRepository.sharedPreferences = getSharedPreferences("app_data", MODE_PRIVATE)
        getSharedPreferences("adjust_event_record", MODE_PRIVATE)
        AppScope.launch { ConfigLoader().run() }
        AppScope.launch { VpsRefresher().run() }
        ConnectState.app = this
        LogRegistry.registerParser(ConnectLogParser())
        AppScope.launch { AwaitVpnConnectionCoroutine.run() }
        LogRegistry.register(AutoConnectWatcher())

        // Production environment with SDK logging suppressed; background sending lets events go
        // out while no activity is shown.
        val adjustConfig = AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", "production")
        adjustConfig.setFbAppId(getString(R.string.facebook_event_app_id))
        adjustConfig.logLevel = LogLevel.SUPRESS
        adjustConfig.enableSendingInBackground()
        Adjust.initSdk(adjustConfig)

        val sharedPrefs = VpsRepository.sharedPreferences
        // The referrer is requested only while no "installReferrer" value is stored, so it is not
        // requested again once a value has been saved.
        if (sharedPrefs.getString("installReferrer", null) == null) {
            val referrerClient = InstallReferrerClient.newBuilder(this).build()
            referrerClient.startConnection(TypedHolder(1, referrerClient))
        }
        Adjust.getAdid(AdIdListener(this))
        registerActivityLifecycleCallbacks(AppLifecycleCallbacks(1, this))
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppProcessObserver(this))
        AdManager.initCallback = AdInitCallback()
        AdManager.activeCallback = AdActivityCallback(this)
    }

    /**
     * The framework calls this before onCreate, so it applies only a locale that LocaleOverride
     * already holds at attach time; the region-kept English chosen in setupAppComponents is
     * applied later through onConfigurationChanged or by a new process.
     */
    override fun attachBaseContext(base: Context) {
        // 在这里捕获并应用自定义语言环境
        val customLocale = LocaleOverride.locale

        // 如果有自定义语言，就用它来配置新的 Context
        val newBase = if (customLocale != null) {
            Locale.setDefault(customLocale) // 设置默认语言
            val config = Configuration(base.resources.configuration)
            config.setLocale(customLocale) // 应用新语言配置
            base.createConfigurationContext(config)
        } else {
            base
        }

        // 调用父类方法，但传入我们自定义过的 newBase Context
        super.attachBaseContext(newBase)
    }

    fun setupAppComponents() {
        // Under Robolectric everything is skipped, including super.onCreate.
        if ("robolectric" == Build.FINGERPRINT) return
        val currentLocale = Locale.getDefault()
        // An entry matches the language alone, or language and region as in "zh-TW".
        val blockedLanguages = listOf("de", "ja", "tr", "zh-TW")

        // True only when neither the bare language nor language-region is listed, and it is used
        // as the default for "allow_translation", so listed languages default to English. Example:
        // de-DE matches "de", giving false, so with no stored preference the locale becomes en-DE;
        // fr-FR gives true and keeps French.
        var shouldFallbackToEnglish = currentLocale.language !in blockedLanguages &&
            "${currentLocale.language}-${currentLocale.country}" !in blockedLanguages
        val languageTag = currentLocale.toLanguageTag()
        // Traditional Chinese tags with a script subtag, such as zh-Hant-HK, also fall back to
        // English by default.
        if (languageTag.startsWith("zh-Hant")) {
            shouldFallbackToEnglish = false
        }

        val prefs = AppHelper.getPrefs(this)

        if (!prefs.getBoolean("allow_translation", shouldFallbackToEnglish)) {
            // Keeps the device region with English, e.g. ja-JP becomes en-JP.
            val newLocale = Locale("en", currentLocale.country)
            LocaleOverride.locale = newLocale
        }

        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 获取 NotificationManager 系统服务
            val mNotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            val channelAId = getString(R.string.channel_general_a_id)
            val channelA = NotificationChannels.newChannelA(channelAId).apply {
                description = getString(R.string.channel_description_a)
                NotificationChannels.enableLightsA(this)
                NotificationChannels.enableVibrationA(this)
            }
            mNotificationManager.createNotificationChannel(channelA)

            val channelBId = getString(R.string.channel_important_b_id)
            val channelB = NotificationChannels.newChannelB(channelBId).apply {
                description = getString(R.string.channel_description_b)
                NotificationChannels.enableLightsB(this)
                NotificationChannels.enableVibrationB(this)
            }
            mNotificationManager.createNotificationChannel(channelB)

            val channelCId = getString(R.string.channel_urgent_c_id)
            val channelC = NotificationChannels.newChannelC(channelCId).apply {
                description = getString(R.string.channel_description_c)
                NotificationChannels.enableLightsC(this)
                NotificationChannels.enableVibrationC(this)
            }
            mNotificationManager.createNotificationChannel(channelC)
        }
        // The service connection is delivered later on the main thread, so cacheDir and context
        // assigned after bindService are already set when it arrives; BIND_AUTO_CREATE starts the
        // status service if it is not running.
        val exitLogger = VpnExitLogger().apply {
            packageName = applicationContext.packageName
        }
        val serviceIntent =
            Intent(applicationContext, OpenVPNStatusService::class.java).apply {
                action = "de.blinkt.openvpn.START_SERVICE"
            }
        exitLogger.cacheDir = applicationContext.cacheDir
        applicationContext.bindService(
            serviceIntent,
            exitLogger.connection,
            BIND_AUTO_CREATE
        )
        exitLogger.context = applicationContext
        val context = applicationContext
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            logPreviousExitReasons(context)
        }
        // One watcher per process is shared by the receiver and later setups.
        if (RestrictionsWatcher.instance == null) {
            RestrictionsWatcher.instance = RestrictionsWatcher(28)
        }
        val watcher = RestrictionsWatcher.instance!!
        // Listen for restriction changes only once per process
        if (!RestrictionsWatcher.listenerRegistered) {
            RestrictionsWatcher.listenerRegistered = true
            val filter = IntentFilter("android.intent.action.APPLICATION_RESTRICTIONS_CHANGED")
            registerReceiver(AppReceiver(11, watcher), filter)
            RestrictionsWatcher.applyRestrictions(this)
        }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun logPreviousExitReasons(context: Context) {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var appExitInfoGUI: ApplicationExitInfo? = null
        var appExitInfoRemote: ApplicationExitInfo? = null
        // A null package means this app's own package, pid 0 means any process, and at most five
        // records are returned; within each group the newest by timestamp wins, and a group with
        // no record passes null to logExitReason.
        for (exitReason in am.getHistoricalProcessExitReasons(null, 0, 5)) {
            // Process names ending in ":openvpn" count as the VPN service process; every other
            // process counts as UI.
            if (exitReason.processName.endsWith(":openvpn")) {
                if (appExitInfoRemote == null || exitReason.timestamp > appExitInfoRemote.timestamp) {
                    appExitInfoRemote = exitReason
                }
            } else {
                if (appExitInfoGUI == null || exitReason.timestamp > appExitInfoGUI.timestamp) {
                    appExitInfoGUI = exitReason
                }
            }
        }
        VpnExitLogger.logExitReason(
            appExitInfoRemote,
            "Last exit reason reported by Android for Service Process: "
        )
        VpnExitLogger.logExitReason(
            appExitInfoGUI,
            "Last exit reason reported by Android for UI Process: "
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val resources = getResources()
        val currentLocale = resources.configuration.locales[0]
        val savedLocale = LocaleOverride.locale

        // Identity comparison, so any Locale object other than the stored one, even an equal one,
        // causes the stored locale to be written back into the resources.
        if (currentLocale !== savedLocale) {
            val config = Configuration(resources.configuration)
            config.setLocale(savedLocale)
            resources.updateConfiguration(config, resources.displayMetrics)
        }
    }

    companion object {
        /**
         * Set in onCreate after setupAppComponents, so reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: MyApp
    }
}

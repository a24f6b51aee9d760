package com.melsarel.superproxy.driver

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import android.view.ViewGroup
import com.melsarel.superproxy.R
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowVpnService
import java.io.File
import java.net.NetworkInterface
import java.time.Duration

/**
 * Android's part for the app under Robolectric, and nothing more: the startup provider, the network that
 * callbacks are told about, the services the app starts or binds, the activity stack with its results,
 * and the VPN permission screen.
 */
class Host {
    /**
     * Robolectric gives each test a fresh application, so a Host made in a test sees only that
     * test's app state.
     */
    val app: Application = RuntimeEnvironment.getApplication()
    private val pkg = app.packageName
    /**
     * Keyed by class name, so a service is created once and the same instance answers binds and
     * later start commands.
     */
    private val services = HashMap<String, ServiceController<out Service>>()
    /**
     * Counts across all services, so each startCommand gets a new id.
     */
    private var startIds = 0

    /**
     * parent is the activity that started this one; requestCode -1 means no result goes back to
     * it.
     */
    class Entry(val controller: ActivityController<out Activity>, val parent: Entry?, val requestCode: Int, val intent: Intent) {
        val activity: Activity get() = controller.get()
    }

    val stack = ArrayList<Entry>()
    /** The VPN permission screen waiting for the user's answer, with the activity that asked. */
    var vpnRequest: Pair<Entry, Int>? = null
    val external = ArrayList<Intent>()

    init {
        // Runs the androidx.startup initializers first, as the manifest's provider would at
        // process start.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        // the app binds its services with the engine's action; Android creates a service on its first bind
        val info = app.packageManager.getPackageInfo(pkg, PackageManager.GET_SERVICES)
        for (s in info.services.orEmpty()) {
            val cls = Class.forName(s.name).asSubclass(Service::class.java)
            val intent = Intent(app, cls).setAction("de.blinkt.openvpn.START_SERVICE")
            // onBind is called on the service that later start commands reach, so binds get this
            // instance's binder.
            val binder = service(cls).get().onBind(intent)
            // per intent: each service answers the binds aimed at it (a default would answer every bind)
            if (binder != null) shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, cls), binder)
        }
        // a registered callback hears of the current network at once; that network is connected and validated
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // its type is this machine's: wifi when an interface that is up is wireless, else ethernet
        val wireless = NetworkInterface.networkInterfaces().anyMatch { it.isUp && !it.isLoopback && File("/sys/class/net/${it.name}/wireless").exists() }
        val type = if (wireless) ConnectivityManager.TYPE_WIFI else ConnectivityManager.TYPE_ETHERNET
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        // Callbacks registered while the initializers ran are told here, since the network was set
        // only after them.
        for (cb in shadowOf(cm).networkCallbacks) cb.onAvailable(ShadowNetwork.newInstance(100))
    }

    private fun service(cls: Class<out Service>) = services.getOrPut(cls.name) { Robolectric.buildService(cls).create() }

    fun launch(): Activity {
        // Fails at once if the manifest declares no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(pkg)!!
        push(intent, null, -1)
        shadowOf(Looper.getMainLooper()).idle()
        return top!!.activity
    }

    /** Taps Start on the splash screen's consent layout. */
    fun tapStart(splash: Activity) {
        splash.findViewById<ViewGroup>(R.id.contentLayout).getChildAt(0).performClick()
    }

    /** Launches the app and taps Start on the splash screen's consent, as a user does at the first launch. */
    fun launchAndAgree(): Activity {
        val splash = launch()
        tapStart(splash)
        settle()
        return splash
    }

    val top: Entry? get() = stack.lastOrNull()

    /**
     * Follows Android's order: the parent pauses, the new activity is created, started and
     * resumed, then the parent stops.
     */
    private fun push(intent: Intent, parent: Entry?, requestCode: Int) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        parent?.controller?.pause()
        val entry = Entry(Robolectric.buildActivity(cls, intent), parent, requestCode, intent)
        stack.add(entry)
        entry.controller.setup()
        parent?.controller?.stop()
    }

    /** Runs the main looper and does Android's part for whatever the app asked of it, until nothing is left. */
    fun settle() {
        // Repeats while a pass changed anything, since a started service or a finished activity
        // can post more work or start more.
        var changed = true
        while (changed) {
            shadowOf(Looper.getMainLooper()).idle()
            changed = false
            val shadowApp = shadowOf(app)
            while (true) {
                val started = shadowApp.nextStartedService ?: break
                val cls = Class.forName(started.component!!.className).asSubclass(Service::class.java)
                service(cls).withIntent(started).startCommand(0, ++startIds)
                changed = true
            }
            // With no activity left, there is nothing to deliver or finish, so settling ends here.
            val top = top ?: return
            while (true) {
                val next = shadowOf(top.activity).nextStartedActivityForResult ?: break
                val target = next.intent
                changed = true
                when {
                    target.component?.packageName == pkg -> push(target, top, next.requestCode)
                    // An intent with neither action nor component is taken as the VPN permission
                    // screen; it waits in vpnRequest for answerVpn.
                    target.action == null && target.component == null -> vpnRequest = top to next.requestCode
                    else -> {
                        external.add(target)
                        println("opened outside the app: $target")
                    }
                }
            }
            // Iterates over a copy because entries are removed from the stack inside the loop.
            for (entry in stack.toList()) {
                if (!entry.activity.isFinishing) continue
                changed = true
                val wasTop = entry === stack.last()
                stack.remove(entry)
                // Only the top activity is resumed, so only it needs pausing first.
                if (wasTop) entry.controller.pause()
                entry.controller.stop().destroy()
                val parent = entry.parent
                // A result goes back only when the activity was started for one and its starter is
                // still on the stack.
                if (parent != null && entry.requestCode >= 0 && stack.contains(parent)) {
                    val shadow = shadowOf(entry.activity)
                    shadowOf(parent.activity).receiveResult(entry.intent, shadow.resultCode, shadow.resultIntent)
                }
                val back = stack.lastOrNull()
                // The one beneath returns only if the finished one was on top; if it is finishing
                // too, a later turn of this loop removes it.
                if (wasTop && back != null && !back.activity.isFinishing) back.controller.restart().resume()
            }
        }
    }

    /** The user's answer on the VPN permission screen. */
    fun answerVpn(allow: Boolean) {
        val (entry, code) = vpnRequest ?: return
        vpnRequest = null
        // After allowing, prepare returns null, so the app's next prepare shows no screen.
        if (allow) ShadowVpnService.setPrepareResult(null)
        shadowOf(entry.activity).receiveResult(Intent(), if (allow) Activity.RESULT_OK else Activity.RESULT_CANCELED, null)
        settle()
    }

    /** Lets time pass: background threads run in real time while the main looper's clock keeps pace. */
    fun pass(millis: Long) {
        var left = millis
        while (left > 0) {
            // Steps of at most 50 ms keep real threads and the looper clock close; 120 ms runs as
            // 50, 50 and 20.
            val step = minOf(left, 50L)
            Thread.sleep(step)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            settle()
            left -= step
        }
    }
}

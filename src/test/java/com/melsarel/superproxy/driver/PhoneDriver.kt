/*
 * Drives the app from a script or a terminal under Robolectric. main starts a backend on a free
 * port unless api.base.url is already set, runs PhoneSession through JUnit, and exits with 0 only
 * when that run has no failure. PhoneSession launches the app through a Host with the
 * choreographer paused. For each input line it applies the action, settles the host, lets one
 * frame pass and prints the screen. Lookups, printing and screenshots all take the shown dialog's
 * window before the top activity's.
 */
package com.melsarel.superproxy.driver

import android.app.Dialog
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader
import kotlin.system.exitProcess

/**
 * Runs the app as a phone would, under Robolectric, with the stand-in backend and VPN servers on this machine.
 * Reads one action a line from the file given as argument, or from standard input:
 *   tap <id name or text> | type <id name> <text> | back | wait <seconds> | vpn allow|deny | shot <file.png> | screen | quit
 * After each action it prints the current activity and the visible texts.
 */
object PhoneDriver {
    @JvmStatic
    fun main(args: Array<String>) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        // System properties carry the input path and the backend's URL into PhoneSession, which
        // JUnit creates itself, so both are set before run is called below.
        if (args.isNotEmpty()) System.setProperty("driver.input", args[0])
        var backend: BackendServer? = null
        if (System.getProperty("api.base.url") == null) {
            // Port 0 lets the system choose a free port. The data file is stubs/backend/data.json,
            // relative to the working directory, unless backend.data names another.
            backend = BackendServer.start(0, File(System.getProperty("backend.data", "stubs/backend/data.json")))
            System.setProperty("api.base.url", backend.url())
        }
        val result = JUnitCore().run(PhoneSession::class.java)
        result.failures.forEach { println("driver failed: ${it.trace}") }
        // backend stays null when a URL was given, so only a backend started here is stopped.
        backend?.stop()
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/**
 * NATIVE graphics make views really draw, which shot needs. The qualifiers fix a 360 by 640 dp
 * screen at xhdpi, which is two pixels per dp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PhoneSession {
    private companion object { const val FRAME_MS = 20L }
    private lateinit var host: Host
    /**
     * The last toast text shown: print reports a toast only when the latest text differs from it,
     * so an unchanged toast is not repeated.
     */
    private var lastToast: CharSequence? = null

    @Test
    fun run() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        host = Host()
        host.launch()
        // the first frame: with the choreographer paused, frames run only as the clock moves
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MS))
        print("started")
        val file = System.getProperty("driver.input")
        val reader = if (file != null) File(file).bufferedReader() else BufferedReader(InputStreamReader(System.`in`))
        reader.useLines { lines ->
            for (raw in lines) {
                val line = raw.trim()
                if (line.isEmpty() || line.startsWith("#")) continue
                if (line == "quit") break
                act(line)
                print("> $line")
            }
        }
    }

    /**
     * Splits at the first space: "type email a b" gives the word type and the rest "email a b", so
     * the field is email and the text is "a b". With no space, rest is empty.
     */
    private fun act(line: String) {
        val word = line.substringBefore(' ')
        val rest = line.substringAfter(' ', "").trim()
        // For tap, the ?: prints only when no view is found, since performClick returns a Boolean.
        // wait 1.5 passes 1500 ms, and vpn denies for any word but allow. screen does nothing
        // itself but still gets the settle, the frame and the printing that every action gets.
        when (word) {
            "tap" -> find(rest)?.performClick() ?: println("no view '$rest'")
            "type" -> (find(rest.substringBefore(' ')) as? EditText)?.setText(rest.substringAfter(' ', ""))
                ?: println("no field '${rest.substringBefore(' ')}'")
            // the system's back: a shown dialog first, else the activity's own (a ComponentActivity's goes to its dispatcher)
            "back" -> dialog()?.onBackPressed() ?: host.top?.activity?.onBackPressed()
            "wait" -> host.pass((rest.toDouble() * 1000).toLong())
            "vpn" -> if (host.vpnRequest == null) println("no VPN permission screen") else host.answerVpn(rest == "allow")
            "shot" -> shot(File(rest))
            "screen" -> {}
            else -> println("unknown action '$line'")
        }
        host.settle()
        // the frames the action asked for, as a phone draws them right after it
        host.pass(FRAME_MS)
    }

    /**
     * getShownDialogs can include dialogs already dismissed, hence the isShowing filter; the
     * latest one still showing wins.
     */
    private fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    private fun roots(): List<View> = listOfNotNull(dialog()?.window?.decorView, host.top?.activity?.window?.decorView)

    /**
     * In each root, an id name match wins over a text match. Text matches ignore case and give
     * their nearest clickable ancestor. The dialog root is searched fully before the activity's.
     */
    private fun find(target: String): View? {
        for (root in roots()) {
            val views = visible(root)
            views.firstOrNull { idName(it) == target }?.let { return it }
            views.firstOrNull { it is TextView && it.text.toString().equals(target, true) }?.let { return clickable(it) }
        }
        return null
    }

    /**
     * A label inside a clickable row gives the row; when no ancestor is clickable, the view itself
     * comes back.
     */
    private fun clickable(view: View): View {
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        return v ?: view
    }

    private fun visible(root: View): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    private fun idName(v: View): String? =
        if (v.id == View.NO_ID) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    private fun print(title: String) {
        println(title)
        val top = host.top
        println("[${top?.activity?.javaClass?.simpleName ?: "no activity"}]" + (host.vpnRequest?.let { " VPN permission screen is asking" } ?: ""))
        for (root in roots()) {
            if (root === dialog()?.window?.decorView) println("  dialog:")
            for (v in visible(root)) {
                if (v is TextView && v.text.isNotBlank()) {
                    println("  ${idName(v) ?: "-"} (${v.javaClass.simpleName}${if (v.isClickable) ", clickable" else ""}): ${v.text.toString().replace('\n', ' ')}")
                }
            }
        }
        val toast = ShadowToast.getTextOfLatestToast()
        if (toast != null && toast != lastToast) println("  toast: $toast")
        lastToast = toast
        System.out.flush()
    }

    /**
     * Draws only the first root, so with a dialog showing, the image holds the dialog's window
     * alone. Sizes are at least 1 pixel because a bitmap with a zero side cannot be created.
     */
    private fun shot(file: File) {
        val root = roots().firstOrNull() ?: return
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.absoluteFile.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot ${bitmap.width}x${bitmap.height} -> $file")
    }
}

package process

import android.app.Application
import android.os.Build
import android.webkit.WebView

/** Setup for processes other than the main one (the ":openvpn" service process). */
object ProcessGuard {
    /** WebView data may not be shared between processes, so this one gets its own directory. */
    @JvmStatic
    fun handleSecondaryProcess() {
        // setDataDirectorySuffix exists from API 28. It throws if WebView was already used in this
        // process, so it must run before any WebView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                WebView.setDataDirectorySuffix(Application.getProcessName())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

package tracking

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Follows whether the app as a whole is in the foreground. */
class AppProcessObserver(private val app: Application) : DefaultLifecycleObserver {
    /**
     * Static, so any code can read it without holding the observer. It is false until the first
     * onStart.
     */
    override fun onStart(owner: LifecycleOwner) {
        isForeground = true
    }

    override fun onStop(owner: LifecycleOwner) {
        isForeground = false
    }

    companion object {
        @JvmStatic
        var isForeground = false
    }
}

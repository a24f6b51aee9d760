/*
 * Records the most recently resumed activity in a shared static weak reference and clears it when
 * that same activity is destroyed. The weak reference still lets the activity be garbage
 * collected, so readers must null-check get().
 */
package callbacks

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/** Keeps the activity in front, for code that needs one (ads). */
class AppLifecycleCallbacks(private val kind: Int, private val app: Application) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {
        currentActivity = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        // The identity check keeps an older activity's destroy from clearing a newer one that has
        // since resumed.
        if (currentActivity?.get() === activity) currentActivity = null
    }

    companion object {
        @JvmStatic
        var currentActivity: WeakReference<Activity>? = null
    }
}

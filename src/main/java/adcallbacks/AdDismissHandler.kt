package adcallbacks

import androidx.lifecycle.lifecycleScope
import app.ads2.StateListener
import app.ads2.lifecycleResumeWaiter
import app.flow.BaseActivity
import kotlinx.coroutines.launch

/** Runs after a full-screen ad closes (or at once without one): calls [listener] once [activity] is resumed. */
class AdDismissHandler(private val activity: BaseActivity, private val listener: StateListener) : () -> Unit {
    override fun invoke() {
        // lifecycleScope cancels the wait if the activity is destroyed before it resumes.
        activity.lifecycleScope.launch { activity.lifecycleResumeWaiter(listener) }
    }
}

/*
 * Suspends until the activity is at least RESUMED, then calls the listener's onDismiss.
 */
package app.ads2

import androidx.lifecycle.withResumed
import app.flow.BaseActivity

suspend fun BaseActivity.lifecycleResumeWaiter(handler: StateListener) {
    lifecycle.withResumed { handler.onDismiss() }
}

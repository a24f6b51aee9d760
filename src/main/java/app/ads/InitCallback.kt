package app.ads

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Resumes [AdManager.initialize] once the Mobile Ads SDK reports that its initialization completed. */
class InitCallback(private val cont: CancellableContinuation<Unit>) : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        // The flag is set even when the waiting coroutine was already cancelled.
        AdManager.initialized = true
        // A cancelled or already resumed continuation is not resumed again.
        if (cont.isActive) cont.resume(Unit)
    }
}

/*
 * Queues the one-time user info upload with the Adjust id as its input, to run only on a connected
 * network. A null id queues nothing.
 */
package tracking

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.adjust.sdk.OnAdidReadListener
import com.melsarel.superproxy.worker.UploadUserInfoWorker

/** Once Adjust knows the device id, the user info upload is queued (once, when online). */
class AdIdListener(private val context: Context) : OnAdidReadListener {
    override fun onAdidRead(adid: String?) {
        if (adid == null) return
        val request = OneTimeWorkRequestBuilder<UploadUserInfoWorker>()
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setInputData(workDataOf("adjustId" to adid))
            .build()
        // With KEEP and a fixed unique name, a second id callback while the upload is still queued
        // or running is dropped rather than replacing the first request.
        WorkManager.getInstance(context).enqueueUniqueWork("uploadUserInfo", ExistingWorkPolicy.KEEP, request)
    }
}

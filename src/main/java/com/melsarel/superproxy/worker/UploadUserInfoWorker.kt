/*
 * Runs as a WorkManager job that sends one UserInfo record to the API. The record is built from
 * the package name, version code, default-locale country, Android ID and an adjustId passed in as
 * input data. A missing adjustId ends the work as failed with no retry. An IOException asks
 * WorkManager to retry, and any other exception fails the work.
 */
package com.melsarel.superproxy.worker

import device.DeviceInfo
import logging.AppLogger
import androidx.core.content.pm.PackageInfoCompat
import app.signing.ApiClient
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.melsarel.superproxy.databean.UserInfo
import java.io.IOException
import java.util.Locale

class UploadUserInfoWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        val adjustId: String

        try {
            // getString returns null when the key is absent, so the !! throws and the catch turns
            // this into Result.failure().
            adjustId = inputData.getString("adjustId")!!
        } catch (exception: Exception) {
            return Result.failure()
        }

        // getLongVersionCode merges versionCodeMajor with versionCode on newer platforms, so the
        // value can exceed the Int range.
        val versionCode = PackageInfoCompat.getLongVersionCode(applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0))
        val packageName = applicationContext.packageName
        val country = Locale.getDefault().country

        val userInfo = UserInfo(packageName, country, versionCode, adjustId, DeviceInfo.getAndroidId(applicationContext))
        AppLogger.log("upload userInfo=$userInfo")

        return try {
            ApiClient.apiService.receiveUserInfo(userInfo)
            Result.success()
        } catch (e: IOException) {
            e.printStackTrace()
            Result.retry()
        } catch (e: Exception) {
            Result.failure()
        }
    }
}

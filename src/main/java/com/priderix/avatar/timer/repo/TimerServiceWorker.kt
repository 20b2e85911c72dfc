/*
 * A WorkManager worker that starts TimerWidgetUpdateService from the application context and then
 * reports success.
 */
package com.priderix.avatar.timer.repo

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.priderix.avatar.timer.service.TimerWidgetUpdateService

class TimerServiceWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    override fun doWork(): Result {
        val intent = Intent(applicationContext, TimerWidgetUpdateService::class.java)
        // startForegroundService exists only from API 26; below that startService is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            applicationContext.startForegroundService(intent)
        } else {
            applicationContext.startService(intent)
        }
        // Success is reported as soon as the start call returns. It does not wait for the service
        // to run or finish.
        return Result.success()
    }
}

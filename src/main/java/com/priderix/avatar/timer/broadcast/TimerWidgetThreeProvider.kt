/*
 * Keeps timer widget updates going for this widget type: on deletion it always starts the update
 * work, and on update only when TimerWidgetUpdateService is not already running. API 31 and up
 * enqueue a one-time TimerServiceWorker request tagged TIMER_SERVICE_WORKER through WorkManager,
 * API 26 to 30 use startForegroundService, and older versions call startService.
 */
package com.priderix.avatar.timer.broadcast

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.blankj.utilcode.util.ServiceUtils
import com.priderix.avatar.timer.repo.TimerServiceWorker
import com.priderix.avatar.timer.service.TimerWidgetUpdateService

class TimerWidgetThreeProvider : AppWidgetProvider() {
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        context?:return
        //小组件被删除后启动服务
        val intent=Intent(context,TimerWidgetUpdateService::class.java)

        // The intent built above is used only by the two lower branches; from API 31 the worker is
        // enqueued instead of the service being started directly.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.S){

            val workRequest: OneTimeWorkRequest= OneTimeWorkRequest.Builder(TimerServiceWorker::class.java)
                .addTag("TIMER_SERVICE_WORKER")
                .build()

            WorkManager.getInstance(context).enqueue(workRequest)

        }else if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){

            context.startForegroundService(intent)

        }else{
            context.startService(intent)
        }
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        context?:return
        // Example: on API 33 with the service stopped, one request is enqueued; with the service
        // running, the update does nothing beyond the super call.
        if(!ServiceUtils.isServiceRunning(TimerWidgetUpdateService::class.java)){
            val intent=Intent(context,TimerWidgetUpdateService::class.java)

            //如果服务没在运行，就启动服务
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.S){

                val workRequest: OneTimeWorkRequest= OneTimeWorkRequest.Builder(TimerServiceWorker::class.java)
                    .addTag("TIMER_SERVICE_WORKER")
                    .build()

                WorkManager.getInstance(context).enqueue(workRequest)

            }else if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){

                context.startForegroundService(intent)

            }else{
                context.startService(intent)
            }

        }
    }

}

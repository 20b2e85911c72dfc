/*
 * Starts the timer widget update mechanism for this widget whenever one of its instances is
 * deleted, and on each update unless TimerWidgetUpdateService is already running. The route
 * depends on Build.VERSION.SDK_INT: WorkManager with a tagged one-time TimerServiceWorker request
 * from API 31, a foreground service start on API 26 to 30, and a plain service start below that.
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

class TimerWidgetTwoProvider : AppWidgetProvider() {

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        // Nothing is started when the framework passes a null context.
        context?:return
        //小组件被删除后启动服务
        val intent=Intent(context,TimerWidgetUpdateService::class.java)
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.S){

            val workRequest: OneTimeWorkRequest= OneTimeWorkRequest.Builder(TimerServiceWorker::class.java)
                .addTag("TIMER_SERVICE_WORKER")
                .build()

            WorkManager.getInstance(context).enqueue(workRequest)


        }else if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){

            // Here the intent goes straight to the service; startForegroundService exists only
            // from API 26, which is why the lowest branch falls back to startService.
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
        // Only this callback checks whether the service is already running before starting it.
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

/*
 * Keeps the timer widget update work running: it starts that work whenever a widget is deleted,
 * and on an update only if TimerWidgetUpdateService is not running. The start path depends on API
 * level. From API 31 a one-time TimerServiceWorker request is enqueued with WorkManager, on API 26
 * to 30 the service is started in the foreground, and below that startService is used.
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

class TimerWidgetOneProvider : AppWidgetProvider() {
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        // The super call runs first; with a null context nothing else can be started, so the
        // method returns.
        context?:return
        //小组件被删除后启动服务
        val intent=Intent(context,TimerWidgetUpdateService::class.java)
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.S){

            // This is a plain enqueue, not unique work, so each call adds another request under
            // the same tag.
            val workRequest: OneTimeWorkRequest= OneTimeWorkRequest.Builder(TimerServiceWorker::class.java)
                .addTag("TIMER_SERVICE_WORKER")
                .build()

            WorkManager.getInstance(context).enqueue(workRequest)

        }else if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){

            // On API 26 to 30 the service is started in the foreground, because a plain
            // background start is refused there.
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
        //启动service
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

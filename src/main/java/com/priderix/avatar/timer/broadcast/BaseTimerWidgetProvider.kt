package com.priderix.avatar.timer.broadcast

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.priderix.avatar.timer.repo.TimerServiceWorker
import com.priderix.avatar.timer.service.TimerWidgetUpdateService

class BaseTimerWidgetProvider : AppWidgetProvider() {

    /**
     * Every widget update starts TimerWidgetUpdateService; nothing starts when context is null.
     * From API 26 a background app may not start a plain service, so the start goes as in the
     * sibling providers: through TimerServiceWorker from API 31, in the foreground on API 26 to 30.
     */
    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        context ?: return
        val intent = Intent(context, TimerWidgetUpdateService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            WorkManager.getInstance(context).enqueue(
                OneTimeWorkRequest.Builder(TimerServiceWorker::class.java).addTag("TIMER_SERVICE_WORKER").build()
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent)
        } else {
            context.startService(intent)
        }
    }
}

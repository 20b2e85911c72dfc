package com.priderix.avatar.timer.broadcast

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import com.priderix.avatar.timer.service.TimerWidgetUpdateService

class BaseTimerWidgetProvider : AppWidgetProvider() {

    /**
     * Every widget update starts TimerWidgetUpdateService; nothing starts when context is null.
     */
    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        val intent = Intent(context, TimerWidgetUpdateService::class.java)
        context?.startService(intent)
    }
}

/*
 * Keeps up to three timer home-screen widgets counting down by running as a foreground service
 * that redraws them once a second. Each start cancels work tagged TIMER_SERVICE_WORKER, posts a
 * silent notification and calls updateWidget. updateWidget reads every timer on the IO dispatcher
 * and picks the last one for each of positions ONE, TWO and THREE. buildRemoteViews turns each
 * picked timer into RemoteViews, which go to every placed instance of the matching provider, and
 * the instance counts are summed. A nonzero sum schedules the next pass on the handler, zero stops
 * the service, and onDestroy tears down the handler and scope that the passes share.
 */
package com.priderix.avatar.timer.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.work.WorkManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SPUtils
import com.priderix.avatar.core.repo.provider.FontProvider
import com.priderix.avatar.timer.R
import com.priderix.avatar.timer.broadcast.TimerWidgetOneProvider
import com.priderix.avatar.timer.broadcast.TimerWidgetThreeProvider
import com.priderix.avatar.timer.broadcast.TimerWidgetTwoProvider
import com.priderix.avatar.timer.repo.dao.TimerDatabase
import app.timer.entity.TimerInfo2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.textbitmap.createTextBitmap
import app.timer.TimerStyleFactory
import app.timer.TimerStyles
import java.util.Objects
import kotlin.math.abs

class TimerWidgetUpdateService : Service() {
    /**
     * Coroutines run on the main thread. The SupervisorJob keeps one failed launch from cancelling
     * the scope, so later passes can still start.
     */
    private val scope = CoroutineScope(Dispatchers.Main.plus(SupervisorJob()))
    private val updateIntervalMillis = 1000L
    /**
     * The no-argument Handler binds to the looper of the thread that creates the service, which is
     * the main thread, so delayed refreshes run there.
     */
    private val handler = Handler()

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        "启动定时更新service: $intent"
        // Runs on every start, including each restart that START_STICKY brings about.
        WorkManager.getInstance(this)
            .cancelAllWorkByTag("TIMER_SERVICE_WORKER")
        try {
            // Notification channels exist only from API 26. On older versions the channel id given
            // to the builder is ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    "channel_timer",
                    getString(R.string.timer_notification_timer_channel_name),
                    NotificationManager.IMPORTANCE_HIGH
                )
                // A null sound keeps this high-importance channel from sounding an alert.
                channel.setSound(null, null)
                val manager = getSystemService(NotificationManager::class.java)
                manager?.createNotificationChannel(channel)
            }
        } catch (e: Exception) {
            "createNotification: exception = $e"
        }
        val notification = NotificationCompat.Builder(this, "channel_timer")
            .setContentTitle(getString(R.string.timer_notification_timer_title))
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.drawable.notification)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.icon))
            .build()
        // Promotes the service to the foreground with notification id 1. This has to happen soon
        // after the service is started as a foreground service.
        startForeground(1, notification)

        updateWidget()

        super.onStartCommand(intent, flags, startId)
        // START_STICKY asks the system to recreate the service after killing it, which then runs
        // onStartCommand again with a null intent.
        return START_STICKY
    }

    fun updateWidget() {
        // Clears any refresh that is already queued, so a new start does not add a second
        // one-second loop next to a pending one.
        handler.removeCallbacksAndMessages(null)
        val timerDao = TimerDatabase.getDatabase(this).getTimerDao()
        scope.launch {
            var widgetNumber = 0
            // The Room query runs on the IO dispatcher, and the code after it continues on the
            // main thread.
            val allTimers = withContext(Dispatchers.IO) { timerDao.getAll() }

            // findLast picks the last matching row in the list returned by getAll, so when several
            // timers share a position, only that one is shown.
            val timerInfo1 = allTimers.findLast {
                it.position == TimerStyleFactory.TimerStylePosition.ONE.name
            }
            if (timerInfo1 != null) {
                widgetNumber += updateWidget01(timerInfo1)
            }

            val timerInfo2 = allTimers.findLast {
                it.position == TimerStyleFactory.TimerStylePosition.TWO.name
            }
            if (timerInfo2 != null) {
                widgetNumber += updateWidget02(timerInfo2)
            }

            val timerInfo3 = allTimers.findLast {
                it.position == TimerStyleFactory.TimerStylePosition.THREE.name
            }
            if (timerInfo3 != null) {
                widgetNumber += updateWidget03(timerInfo3)
            }


            "总共更新widget数量: $widgetNumber"
            // Stores how many widget instances were updated in this pass. The value is 0 when no
            // picked timer had a placed widget.
            SPUtils.getInstance().put("widget_number", widgetNumber)
            // Zero means no widget of any of the three kinds is placed, or no timer matched a
            // position, so the foreground notification is removed and the service ends instead of
            // rescheduling.
            if (widgetNumber == 0) {
                stopForeground(true)
                stopSelf()
            } else {
                // refresh the countdown again after the interval
                handler.postDelayed({ updateWidget() }, updateIntervalMillis)
            }
        }
    }


    /**
     * Returns the number of placed TimerWidgetOneProvider instances, or 0 without building any
     * views when none exist. The other two methods follow the same pattern for their own
     * providers.
     */
    private fun updateWidget01(timerInfo: TimerInfo2): Int {
        val appWidgetManager = AppWidgetManager.getInstance(this)

        val thisWidgetOne = ComponentName(this, TimerWidgetOneProvider::class.java)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidgetOne)
        if (appWidgetIds.isEmpty()) return 0
        "更新计时器一 widget: ${appWidgetIds.toList()}"
        "更新计时器一 timerInfo: $timerInfo"
        // Built once and sent to every instance, so all widgets of this kind show the same timer.
        val remoteViews = buildRemoteViews(timerInfo)
        appWidgetIds.forEach {
            "更新计时器一 widgetId: $it"
            appWidgetManager.updateAppWidget(
                it,
                remoteViews
            )
        }

        return appWidgetIds.size
    }

    private fun updateWidget02(timerInfo: TimerInfo2): Int {
        val appWidgetManager = AppWidgetManager.getInstance(this)

        val thisWidgetTwo = ComponentName(this, TimerWidgetTwoProvider::class.java)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidgetTwo)
        if (appWidgetIds.isEmpty()) return 0
        "更新计时器二 widget: ${appWidgetIds.toList()}"
        "更新计时器二 timerInfo: $timerInfo"
        val remoteViews = buildRemoteViews(timerInfo)
        appWidgetIds.forEach {
            appWidgetManager.updateAppWidget(
                it,
                remoteViews
            )
        }

        return appWidgetIds.size
    }

    private fun updateWidget03(timerInfo: TimerInfo2): Int {
        val appWidgetManager = AppWidgetManager.getInstance(this)

        val thisWidgetThree = ComponentName(this, TimerWidgetThreeProvider::class.java)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidgetThree)
        if (appWidgetIds.isEmpty()) return 0
        "更新计时器三 widget: ${appWidgetIds.toList()}"
        "更新计时器三 timerInfo: $timerInfo"
        val remoteViews = buildRemoteViews(timerInfo)
        appWidgetIds.forEach {
            appWidgetManager.updateAppWidget(
                it,
                remoteViews
            )
        }

        return appWidgetIds.size
    }

    private fun buildRemoteViews(timerInfo: TimerInfo2): RemoteViews {
        val timerStyle = TimerStyles.instance.findStyleByName(timerInfo.styleName)
        val timerBackground = TimerStyles.instance.findImageByName(timerInfo.backgroundName)
        Objects.toString(timerStyle)
        Objects.toString(timerBackground)

        if (timerStyle == null) {
            val remoteViews = RemoteViews(packageName, R.layout.timer_widget)

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("avatar://timerlist/index"))
            // FLAG_IMMUTABLE exists from API 23. Because every call uses the same request code and
            // an equal intent, the system hands back the same PendingIntent.
            val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.getActivity(
                    this, REQUEST_CODE, intent, PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    this, REQUEST_CODE, intent, 0
                )
            }
            remoteViews.setOnClickPendingIntent(R.id.tv_timer_notice, pendingIntent)

            return remoteViews
        }

        timerInfo.toString()
        timerStyle.toString()
        Objects.toString(timerBackground)

        val remoteViews = RemoteViews(packageName, timerStyle.layoutId)
        // A background found by backgroundName takes priority, and backgroundPath is used only
        // when no named image matches. Both get 5dp rounded corners. If rounding returns null,
        // iv_background is left as the layout defines it.
        timerBackground?.let {
            val bitmap = ImageUtils.getBitmap(it.imageId)
            val roundCorner = ImageUtils.toRoundCorner(bitmap, ConvertUtils.dp2px(5f).toFloat())
            roundCorner?.let { corner ->
                remoteViews.setImageViewBitmap(R.id.iv_background, corner)
            }
        } ?: run {
            timerInfo.backgroundPath?.let {
                val bitmap = ImageUtils.getBitmap(it)
                val roundCorner = ImageUtils.toRoundCorner(bitmap, ConvertUtils.dp2px(5f).toFloat())
                if (roundCorner != null) {
                    remoteViews.setImageViewBitmap(R.id.iv_background, roundCorner)
                }
            }

        }

        val currentTimeMillis = System.currentTimeMillis()

        // Long division truncates toward zero, so each part takes the sign of diff. For example,
        // 90061000 ms splits into 1 day, 1 h, 1 min and 1 s, and -90061000 splits into -1 for each
        // part.
        val diff = timerInfo.targetTime - currentTimeMillis
        val days = diff / 86400000L
        val hours = (diff - days * 86400000L) / 3600000L
        val minutes =
            (diff - days * 86400000L - hours * 3600000L) / 60000L
        val seconds =
            (diff - days * 86400000L - hours * 3600000L - minutes * 60000L) / 1000L
        val times = arrayOf(
            days.toInt(),
            hours.toInt(),
            minutes.toInt(),
            seconds.toInt()
        )
        // abs turns the parts of a passed target into positive counts, so -90061000 displays like
        // 90061000, as elapsed time counting up.
        val dayValue = abs(times[0])
        val hourValue = abs(times[1])
        val minuteValue = abs(times[2])
        val secondValue = abs(times[3])
        val timeTextStr =
            timerStyle.timeFormat.format(dayValue, hourValue, minuteValue, secondValue)
        // Each unit is also formatted separately, because a layout can show days, hours, minutes
        // and seconds in image views of their own.
        val dayTextStr = timerStyle.dayFormat.format(dayValue)
        val hourTextStr = timerStyle.hourFormat.format(hourValue)
        val minuteTextStr = timerStyle.minuteFormat.format(minuteValue)
        val secondTextStr = timerStyle.secondFormat.format(secondValue)

        // The title and the time can differ in weight, even though both use the style's textFont.
        val titleTypeface = FontProvider.getFont(timerStyle.textFont, timerStyle.isTitleTextBold)
        val timeTypeface = FontProvider.getFont(timerStyle.textFont, timerStyle.isTimeTextBold)

        // An empty title on the timer falls back to the style's default title. A blank result
        // leaves the iv_timer_title view unchanged.
        val valueTitle = if (timerInfo.title.isEmpty()) timerStyle.title else timerInfo.title
        if (!valueTitle.isBlank()) {
            val bitmap = createTextBitmap(
                valueTitle,
                timerInfo.color,
                timerStyle.titleTextSize,
                titleTypeface
            )
            remoteViews.setImageViewBitmap(R.id.iv_timer_title, bitmap)
        }
        if (!timeTextStr.isBlank()) {
            createTextBitmap(
                timeTextStr,
                timerInfo.color,
                timerStyle.timeTextSize,
                timeTypeface
            )
        }
        // Text is drawn into bitmaps so the widget can use the style's font and size, which
        // RemoteViews text views cannot take directly. Each blank part is skipped, which leaves
        // its image view unchanged.
        if (!dayTextStr.isBlank()) {
            val bitmap = createTextBitmap(
                dayTextStr,
                timerInfo.color,
                timerStyle.timeTextSize,
                timeTypeface
            )
            remoteViews.setImageViewBitmap(R.id.iv_timer_day, bitmap)
        }
        if (!hourTextStr.isBlank()) {
            val bitmap = createTextBitmap(
                hourTextStr,
                timerInfo.color,
                timerStyle.timeTextSize,
                timeTypeface
            )
            remoteViews.setImageViewBitmap(R.id.iv_timer_hour, bitmap)
        }
        if (!minuteTextStr.isBlank()) {
            val bitmap = createTextBitmap(
                minuteTextStr,
                timerInfo.color,
                timerStyle.timeTextSize,
                timeTypeface
            )
            remoteViews.setImageViewBitmap(R.id.iv_timer_minute, bitmap)
        }
        if (!secondTextStr.isBlank()) {
            val bitmap = createTextBitmap(
                secondTextStr,
                timerInfo.color,
                timerStyle.timeTextSize,
                timeTypeface
            )
            remoteViews.setImageViewBitmap(R.id.iv_timer_second, bitmap)
        }
        // Views the style lists are tinted with the timer's colour: text views through their text
        // colour and image views through setColorFilter.
        timerStyle.colorTextViewIds.forEach {
            remoteViews.setTextColor(it, timerInfo.color)
        }
        timerStyle.colorImageViewIds.forEach {
            remoteViews.setInt(it, "setColorFilter", timerInfo.color)
        }

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("avatar://timerlist/index"))
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getActivity(
                this, REQUEST_CODE, intent, PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                this, REQUEST_CODE, intent, 0
            )
        }
        // The tap target is the background image, whereas the fallback layout uses
        // tv_timer_notice.
        remoteViews.setOnClickPendingIntent(R.id.iv_background, pendingIntent)

        return remoteViews
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing queued callbacks and cancelling the scope stops any in-flight pass from
        // touching the widgets or posting another refresh after the service is gone.
        handler.removeCallbacksAndMessages(null)
        scope.cancel()
        stopForeground(true)
    }

    companion object {

        /**
         * Request code for the PendingIntent that opens the timer list
         */
        const val REQUEST_CODE = 0

    }
}

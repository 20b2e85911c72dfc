/*
 * Renders a countdown widget: a style layout is inflated, and its title and its day, hour, minute
 * and second parts are drawn as text bitmaps into ImageViews, over a rounded background loaded by
 * Glide. setStyle must run before anything shows, since it builds the views the other setters
 * render into; values set earlier are kept and applied when it runs. The display color comes from
 * color or else the style, and with neither no text is rendered. updateCountdown redraws from the
 * current clock and reposts countdownTick one second later, and captureBitmap draws the whole view
 * into a reusable Bitmap.
 */
package com.priderix.avatar.timer.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.priderix.avatar.core.repo.provider.FontProvider
import com.priderix.avatar.timer.R
import app.timer.entity.TimerStyle
import app.dispatch.DispatchRunnable
import kotlin.math.abs
import app.textbitmap.createTextBitmap

class TimerWidgetView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    companion object {
        const val DEFAULT_VALUE = 0 // 默认0
    }

    /**
     * 倒数日主题
     */
    private var style: TimerStyle? = null

    /**
     * 自定义目标时间毫秒数
     */
    private var targetTime: Long? = null

    /**
     * 内容颜色，如果不设置则取主题的值
     */
    var color: Int? = null
        set(value) {
            // Any change redraws the title, tints and countdown so the new color shows at once;
            // the countdown call also reschedules the tick.
            field = value
            applyTitle()
            applyTextColors()
            updateCountdown()
        }

    /**
     * 标题，为空采用默认标题
     */
    private var title: String? = null

    /**
     * 背景图资源
     */
    var backgroundImage: Int? = null
        set(value) {
            // Nothing loads until setStyle has found the background view.
            field = value
            loadBackground()
        }

    /**
     * 展示颜色，color优先于style.textColor
     */
    private val showColor: Int?
        get() = color ?: style?.textColor

    /**
     * 展示标题，title不为空采用title内容，否则采用style.title内容
     */
    val showTitle: String?
        get() = title.takeIf { !it.isNullOrEmpty() } ?: style?.title

    private var backgroundView: ImageView? = null // 背景图
    private var titleView: ImageView? = null // 标题
    private var dayView: ImageView? = null // 天
    private var hourView: ImageView? = null // 时
    private var minuteView: ImageView? = null // 分
    private var secondView: ImageView? = null // 秒

    /**
     * Holds the last Bitmap made by captureBitmap, reused while its size matches the view.
     */
    private var cachedBitmap: Bitmap? = null

    private val countdownTick = DispatchRunnable(this)

    /**
     * 设置倒数日主题，加载主题视图并获取各ImageView
     */
    fun setStyle(style: TimerStyle) {
        this.style = style
        // Views from a previous style are dropped before the new layout is inflated into this
        // view.
        removeAllViews()
        LayoutInflater.from(context).inflate(style.layoutId, this, true)
        // Any id the layout lacks yields null, and each render step then skips that view.
        backgroundView = findViewById(R.id.iv_background)
        titleView = findViewById(R.id.iv_timer_title)
        dayView = findViewById(R.id.iv_timer_day)
        hourView = findViewById(R.id.iv_timer_hour)
        minuteView = findViewById(R.id.iv_timer_minute)
        secondView = findViewById(R.id.iv_timer_second)
        // The current background, title, color and target time are applied again to the new views.
        loadBackground()
        applyTitle()
        applyTextColors()
        updateCountdown()
    }

    /**
     * 设置目标时间毫秒数
     */
    fun setTargetTime(time: Long) {
        targetTime = time
        // Redraws straight away rather than waiting for the next tick.
        updateCountdown()
    }

    /**
     * 设置标题
     */
    fun setTitle(text: String) {
        title = text
        applyTitle()
    }

    /**
     *  自动倒数，每秒渲染一次
     */
    fun updateCountdown() {
        targetTime?.let {
            val now = System.currentTimeMillis()
            var diff = it - now
            // Each unit is taken off diff in turn; e.g. diff 90,061,000 ms gives 1 day, leaving
            // 3,661,000, then 1 hour, leaving 61,000, then 1 minute, leaving 1,000, then 1 second.
            val day = diff / (1000 * 60 * 60 * 24)
            diff -= (day * (1000 * 60 * 60 * 24))
            val hour = diff / (1000 * 60 * 60)
            diff -= (hour * (1000 * 60 * 60))
            val minute = diff / (1000 * 60)
            diff -= (minute * (1000 * 60))
            val second = diff / 1000
            // Once the target has passed, diff is negative and the divisions truncate toward zero,
            // so every part is zero or negative; abs then shows the time elapsed since the target.
            val displayDay = abs(day.toInt())
            val displayHour = abs(hour.toInt())
            val displayMinute = abs(minute.toInt())
            val displaySecond = abs(second.toInt())
            // With no color from either source nothing is redrawn, and the images keep what they
            // last held.
            if (showColor != null) {
                // 倒数日样式不为空
                style?.let {
                    dayView?.let { view ->
                        val str = String.format(it.dayFormat, displayDay)
                        // An empty formatted string leaves this view's previous image in place.
                        if (str.isNotEmpty()) {
                            // Each part uses the style's font, time bold flag and time text size;
                            // only the view, format string and value differ between the four
                            // blocks.
                            val typeface = FontProvider.getFont(it.textFont, it.isTimeTextBold)
                            view.setImageBitmap(
                                createTextBitmap(
                                    str, showColor!!, it.timeTextSize, typeface
                                )
                            )
                        }
                    }
                    hourView?.let { view ->
                        val str = String.format(it.hourFormat, displayHour)
                        if (str.isNotEmpty()) {
                            val typeface = FontProvider.getFont(it.textFont, it.isTimeTextBold)
                            view.setImageBitmap(
                                createTextBitmap(
                                    str, showColor!!, it.timeTextSize, typeface
                                )
                            )
                        }
                    }
                    minuteView?.let { view ->
                        val str = String.format(it.minuteFormat, displayMinute)
                        if (str.isNotEmpty()) {
                            val typeface = FontProvider.getFont(it.textFont, it.isTimeTextBold)
                            view.setImageBitmap(
                                createTextBitmap(
                                    str, showColor!!, it.timeTextSize, typeface
                                )
                            )
                        }
                    }
                    secondView?.let { view ->
                        val str = String.format(it.secondFormat, displaySecond)
                        if (str.isNotEmpty()) {
                            val typeface = FontProvider.getFont(it.textFont, it.isTimeTextBold)
                            view.setImageBitmap(
                                createTextBitmap(
                                    str, showColor!!, it.timeTextSize, typeface
                                )
                            )
                        }
                    }
                }
            }
        }
        // 一秒后再次更新; the one pending tick is replaced, so repeated calls keep a single loop.
        removeCallbacks(countdownTick)
        // This runs even when targetTime is null, so the tick is scheduled before a target exists.
        postDelayed(countdownTick, 1000)
    }

    /**
     * 装载背景
     */
    fun loadBackground() {
        backgroundView?.let { imageView ->
            backgroundImage?.let {
                // The corner radius is 5 dp converted to pixels, so it scales with screen density.
                Glide.with(this).load(it).apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(ConvertUtils.dp2px(5F))
                    )
                ).into(imageView)
            }
        }
    }

    /**
     * 应用颜色到当前主题中带有颜色标记的文字和图片
     */
    fun applyTextColors() {
        if (showColor != null) {
            style?.let {
                // Ids missing from the current layout give null and are passed over.
                it.colorTextViewIds.forEach { viewId ->
                    val view: TextView? = findViewById(viewId)
                    // 存在该视图时设置颜色
                    view?.setTextColor(showColor!!)
                }
                it.colorImageViewIds.forEach { viewId ->
                    val view: ImageView? = findViewById(viewId)
                    // setColorFilter tints the whole image with the display color.
                    view?.setColorFilter(showColor!!)
                }
            }
        }
    }

    /**
     * 应用标题
     */
    fun applyTitle() {
        // Color, style and title must all be present; otherwise the title image is left as it was.
        if (showColor != null && style != null && showTitle != null) {
            style?.let {
                titleView?.let { view ->
                    val typeface = FontProvider.getFont(it.textFont, it.isTitleTextBold)
                    view.setImageBitmap(
                        createTextBitmap(
                            showTitle!!, showColor!!, it.titleTextSize, typeface
                        )
                    )
                }
            }
        }
    }

    /**
     * 截取控件bitmap
     */
    fun captureBitmap(): Bitmap? {
        // A capture that isn't recycled and still matches the view size is cleared and drawn again.
        val reused = cachedBitmap?.takeIf { !it.isRecycled && it.width == width && it.height == height }
        if (reused != null) {
            reused.eraseColor(0)
            draw(Canvas(reused))
            return reused
        }
        // Before layout the size is zero and there is nothing to draw into.
        if (width <= 0 || height <= 0) {
            return null
        }
        return Bitmap.createBitmap(
            width, height, Bitmap.Config.ARGB_8888
        ).also {
            val canvas = Canvas(it)
            draw(canvas)
            // The returned Bitmap is kept, so a later capture of the same size redraws into it,
            // and a caller still holding it sees its pixels change.
            cachedBitmap = it
        }
    }

    /**
     * 应用背景，Path获取图
     */
    fun setBackgroundPath(photoPath: String) {
        // This sets no backgroundImage, so a later setStyle or backgroundImage change loads that
        // resource over the photo.
        backgroundView?.let {
            Glide.with(this).load(photoPath).apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(ConvertUtils.dp2px(5F))
                )
            ).into(it)
        }
    }

}

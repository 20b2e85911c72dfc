/*
 * Builds a default TimerInfo2 for each of three fixed positions. Each branch looks up a named
 * style in TimerStyles and adds that style's day, hour, minute and second offsets to the current
 * time to get targetDate. It then fills in a fixed style name, font color and background asset
 * name. The enum constant's name is stored as timerType, and nothing is saved here.
 */
package app.timer

import android.graphics.Color
import app.timer.entity.TimerInfo2
import java.util.Calendar

object TimerStyleFactory {
    fun createTimerStyle(position: TimerStylePosition): TimerInfo2 {
        return when (position) {
            TimerStylePosition.ONE -> {
                // A null result is not an error: every offset falls back to zero, so targetDate
                // becomes the moment of the call.
                val style = TimerStyles.instance.findStyleByName("style21")
                // Calendar.add carries overflow, so with daysFromNow 1 and minutesFromNow 90 the
                // target is now plus one day, one hour and thirty minutes.
                val calendar = Calendar.getInstance().apply {
                    add(Calendar.DAY_OF_MONTH, style?.daysFromNow ?: 0)
                    add(Calendar.HOUR, style?.hoursFromNow ?: 0)
                    add(Calendar.MINUTE, style?.minutesFromNow ?: 0)
                    add(Calendar.SECOND, style?.secondFromNow ?: 0)
                }
                // No style ID yet, empty content, and enabled by default.
                TimerInfo2(
                    timerStyleId = null,
                    timerType = TimerStylePosition.ONE.name,
                    content = "",
                    targetDate = calendar.timeInMillis,
                    timerStyle = "style21",
                    fontColor = Color.parseColor("#712008"),
                    backgroundImageAssetPath = "timer_style_21_bg",
                    isEnable = true,
                )
            }

            TimerStylePosition.TWO -> {
                val style = TimerStyles.instance.findStyleByName("style22")
                val calendar = Calendar.getInstance().apply {
                    add(Calendar.DAY_OF_MONTH, style?.daysFromNow ?: 0)
                    add(Calendar.HOUR, style?.hoursFromNow ?: 0)
                    add(Calendar.MINUTE, style?.minutesFromNow ?: 0)
                    add(Calendar.SECOND, style?.secondFromNow ?: 0)
                }
                TimerInfo2(
                    timerStyleId = null,
                    timerType = TimerStylePosition.TWO.name,
                    content = "",
                    targetDate = calendar.timeInMillis,
                    timerStyle = "style22",
                    fontColor = Color.parseColor("#712008"),
                    backgroundImageAssetPath = "timer_style_22_bg",
                    isEnable = true,
                )
            }

            // Same steps as the other branches, but with style26 and a different font color.
            TimerStylePosition.THREE -> {
                val style = TimerStyles.instance.findStyleByName("style26")
                val calendar = Calendar.getInstance().apply {
                    add(Calendar.DAY_OF_MONTH, style?.daysFromNow ?: 0)
                    add(Calendar.HOUR, style?.hoursFromNow ?: 0)
                    add(Calendar.MINUTE, style?.minutesFromNow ?: 0)
                    add(Calendar.SECOND, style?.secondFromNow ?: 0)
                }
                TimerInfo2(
                    timerStyleId = null,
                    timerType = TimerStylePosition.THREE.name,
                    content = "",
                    targetDate = calendar.timeInMillis,
                    timerStyle = "style26",
                    fontColor = Color.parseColor("#FE7CBC"),
                    backgroundImageAssetPath = "timer_style_26_bg",
                    isEnable = true,
                )
            }
        }
    }

    /**
     * Renaming a constant changes the timerType string that createTimerStyle writes.
     */
    enum class TimerStylePosition {
        ONE,
        TWO,
        THREE
    }
}

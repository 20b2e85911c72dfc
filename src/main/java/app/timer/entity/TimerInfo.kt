/*
 * Room entity for the timer_info table, with one row per saved timer. Each row holds the timer's
 * title, target time, style name, colour and background. id is left null so that Room generates it
 * on insert.
 */
package app.timer.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "timer_info")
data class TimerInfo(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    @ColumnInfo(name = "position")
    val position: String,
    @ColumnInfo(name = "title")
    @JvmField var title: String,
    @ColumnInfo(name = "target_time")
    @JvmField var targetTime: Long,
    @ColumnInfo(name = "style_name")
    @JvmField var styleName: String,
    @ColumnInfo(name = "color")
    @JvmField var color: Int,
    @ColumnInfo(name = "background_name")
    @JvmField var backgroundName: String,
    @ColumnInfo(name = "background_path")
    @JvmField var backgroundPath: String? = null,
    @ColumnInfo(name = "is_use_default_time")
    @JvmField var isUseDefaultTime: Boolean? = null

) {
    /**
     * Room ignores this constructor. It passes its arguments through in order and sets
     * background_path to null. As a result timerStyleId becomes id, timerType becomes position and
     * isEnable becomes isUseDefaultTime.
     */
    @Ignore
    constructor(timerStyleId: Int?, timerType: String, content: String, targetDate: Long, timerStyle: String,
                fontColor: Int, backgroundImageAssetPath: String, isEnable: Boolean) :
            this(timerStyleId, timerType, content, targetDate, timerStyle, fontColor, backgroundImageAssetPath, null, isEnable)
}

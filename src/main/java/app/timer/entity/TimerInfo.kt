package app.timer.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id stays null until insert, so Room generates it. isUseDefaultTime may be null on rows that
 * never set it.
 */
@Entity(tableName = "timer_info")
data class TimerInfo(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    @ColumnInfo(name = "position")
    val position: String,
    @ColumnInfo(name = "title")
    var title: String,
    @ColumnInfo(name = "target_time")
    var targetTime: Long,
    @ColumnInfo(name = "style_name")
    var styleName: String,
    @ColumnInfo(name = "color")
    var color: Int,
    @ColumnInfo(name = "background_name")
    var backgroundName: String,
    @ColumnInfo(name = "background_path")
    var backgroundPath: String? = null,
    @ColumnInfo(name = "is_use_default_time")
    var isUseDefaultTime: Boolean? = null

)

package app.portrait.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * db 记录
 * app生成写真的历史记录，保存portrait对象，及对应的任务id和任务结果
 */
@Entity(tableName = "ai_photo_record")
data class CalleRixRecord(
    @SerializedName("id")
    @PrimaryKey(autoGenerate = true)
    val id: Long?,
    @SerializedName("portrait")
    @ColumnInfo(name = "portrait")
    val portrait: CalleRixCategory.Portrait,
    @SerializedName("portraitTaskId")
    @ColumnInfo(name = "portrait_task_id")
    val portraitTaskId: PortraitTaskId,
    @SerializedName("portraitTaskResult")
    @ColumnInfo(name = "portrait_task_result")
    var portraitTaskResult: PortraitTaskResult?
)

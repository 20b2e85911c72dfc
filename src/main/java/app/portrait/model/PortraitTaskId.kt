package app.portrait.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 写真任务
 */
data class PortraitTaskId(
    @SerializedName("taskId")
    var taskId: String
) : Serializable

package app.portrait.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 任务结果
 */
data class PortraitTaskResult(
    @SerializedName("taskId")
    var taskId: String,
    @SerializedName("taskStatus")
    var taskStatus: Int,
    @SerializedName("targetList")
    var targetList: List<ImageUrlData>?,
    @SerializedName("errorInfo")
    var errorInfo: String?
) : Serializable

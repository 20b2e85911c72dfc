package app.portrait.model

import com.google.gson.annotations.SerializedName

/**
 * 提交任务传参
 */
data class TaskSubmitDTO(
    @SerializedName("portraitId")
    val portraitId: String?,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("objectId")
    val objectId: String?
)

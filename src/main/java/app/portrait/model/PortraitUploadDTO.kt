package app.portrait.model

import com.google.gson.annotations.SerializedName

/**
 * 上传
 */
data class PortraitUploadDTO(
    @SerializedName("hashCode")
    val hashCode: String?,
    @SerializedName("objectId")
    val objectId: String
)

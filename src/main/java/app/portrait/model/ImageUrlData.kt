package app.portrait.model

import com.google.gson.annotations.SerializedName

/**
 * 单张转出
 */
data class ImageUrlData(
    @SerializedName("url")
    var url: String?
)

/*
 * Gson model of one photo, holding its ID, path and optional buckedId and buckedName.
 */
package app.media

import com.google.gson.annotations.SerializedName

data class PhotoItem(
    @SerializedName("id") var id: Long,
    @SerializedName("path") val path: String,
    @SerializedName("buckedId") val buckedId: String?,
    @SerializedName("buckedName") val buckedName: String?
)

/*
 * Gson model of a photo album, holding its name, image count, thumbnail and photo items.
 */
package app.media

import com.google.gson.annotations.SerializedName

data class PhotoAlbum(
    @SerializedName("albumName") var albumName: String,
    @SerializedName("imageNumber") val imageNumber: Int,
    @SerializedName("albumThumb") val albumThumb: String,
    @SerializedName("photoItems") val photoItems: MutableList<PhotoItem>
)

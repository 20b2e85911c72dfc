package app.media

import serialization.FieldAlias

/**
 * imageNumber is stored on its own, not taken from the size of photoItems.
 */
data class PhotoAlbum(
    @FieldAlias("albumName") var albumName: String,
    @FieldAlias("imageNumber") val imageNumber: Int,
    @FieldAlias("albumThumb") val albumThumb: String,
    @FieldAlias("photoItems") val photoItems: MutableList<PhotoItem>
)

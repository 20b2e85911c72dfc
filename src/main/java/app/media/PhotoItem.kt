package app.media

import serialization.FieldAlias

/**
 * buckedId and buckedName may be null. Only id can be reassigned.
 */
data class PhotoItem(
    @FieldAlias("id") var id: Long,
    @FieldAlias("path") val path: String,
    @FieldAlias("buckedId") val buckedId: String?,
    @FieldAlias("buckedName") val buckedName: String?
)

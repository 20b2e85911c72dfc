/*
 * One photo slot on a wall, with its size, left and top margins, and an optional bitmap. Equality
 * and hashing use every field, and the bitmap is compared with Bitmap.equals rather than by
 * pixels.
 */
package app.photowall.model

import android.graphics.Bitmap
import com.google.gson.annotations.SerializedName

/**
 * 照片墙中的图片项
 */
class PhotoWallItem {

    @SerializedName("name")
    var name: String? = null

    @SerializedName("width")
    var width: Int = 0

    @SerializedName("height")
    var height: Int = 0

    @SerializedName("marginLeft")
    var marginLeft: Int = 0

    @SerializedName("marginTop")
    var marginTop: Int = 0

    @SerializedName("photoBitmap")
    var photoBitmap: Bitmap? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhotoWallItem) return false

        if (name != other.name) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (marginLeft != other.marginLeft) return false
        if (marginTop != other.marginTop) return false
        if (photoBitmap != other.photoBitmap) return false

        return true
    }

    /**
     * Example: null name, width 2, height 3, zero margins and a null bitmap give 0, 2, 65, 2015,
     * 62465, then 1936415. All fields are mutable, so changing one after the item is placed in a
     * hash set breaks lookup.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + marginLeft
        result = 31 * result + marginTop
        result = 31 * result + (photoBitmap?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "PhotoWallItem(name=$name, width=$width, height=$height, marginLeft=$marginLeft, marginTop=$marginTop, photoBitmap=$photoBitmap)"
}

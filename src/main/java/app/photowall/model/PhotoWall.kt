/*
 * Gson-mapped description of a photo wall and the PhotoWallItem list placed on it, with JSON keys
 * equal to the property names. Equality, hashing and toString cover all seven properties, and
 * nested items are compared through their own equals.
 */
package app.photowall.model

import com.google.gson.annotations.SerializedName

/**
 * 照片墙实体类
 */
class PhotoWall {

    @SerializedName("id")
    var id: Long = 0L

    @SerializedName("name")
    var name: String? = null

    @SerializedName("outline")
    var outline: String? = null

    @SerializedName("preview")
    var preview: String? = null

    @SerializedName("width")
    var width: Int = 0

    @SerializedName("height")
    var height: Int = 0

    /**
     * If the JSON omits this key or gives null, any read of it, including equals, hashCode and
     * toString, throws UninitializedPropertyAccessException.
     */
    @SerializedName("photoList")
    lateinit var photoList: List<PhotoWallItem>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhotoWall) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (outline != other.outline) return false
        if (preview != other.preview) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (photoList != other.photoList) return false

        return true
    }

    /**
     * Example: id 1, null strings, width and height 0, and an empty list give 1, 31, 961, 29791,
     * 923521, 28629151, then 887503682.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (outline?.hashCode() ?: 0)
        result = 31 * result + (preview?.hashCode() ?: 0)
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + photoList.hashCode()
        return result
    }

    override fun toString(): String =
        "PhotoWall(id=$id, name=$name, outline=$outline, preview=$preview, width=$width, height=$height, photoList=$photoList)"
}

package photowall

import android.content.Context
import app.photowall.model.PhotoWall
import com.blankj.utilcode.util.GsonUtils

/** Where the photo walls are listed in the assets; outline and preview paths are asset paths. */
const val PHOTO_WALL_LIST_ASSET = "photo_wall/photo_wall.json"

/**
 * Reads the photo walls shipped in the assets; null when the list is missing or unreadable.
 */
fun readPhotoWallList(context: Context): List<PhotoWall>? {
    val json = try {
        context.assets.open(PHOTO_WALL_LIST_ASSET).bufferedReader().use { it.readText() }
    } catch (e: Exception) {
        return null
    }
    return GsonUtils.fromJson<List<PhotoWall>>(json, GsonUtils.getListType(PhotoWall::class.java))
}

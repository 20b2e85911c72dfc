/*
 * Copies an already downloaded image file into the camera directory and asks the system media
 * scanner to index it.
 */
package app.plaza.coroutine

import android.util.Log
import app.avatar2.AvatarImage
import app.storage.StoragePaths
import com.blankj.utilcode.util.FileUtils

class SaveImageToPhotos constructor(private val image: AvatarImage, private val sourcePath: String) {
    /**
     * On success this returns the scan call's result. On a caught Throwable it returns Log.d's
     * Int.
     */
    fun save(): Any {
        return try {
            val ext = FileUtils.getFileExtension(image.url)
            // An empty or missing extension in the URL falls back to `jpg`, giving a name such as
            // `<millis>.jpg`.
            val format = if (ext.isNullOrEmpty()) "jpg" else ext
            // A name built from the current time keeps successive saves of the same image from
            // overwriting each other.
            val destName = "${System.currentTimeMillis()}.$format"
            val destPath = "${StoragePaths.cameraDir}/$destName"
            FileUtils.copy(sourcePath, destPath)
            FileUtils.notifySystemToScan(destPath)
        } catch (e: Throwable) {
            Log.d(
                "AvatarImageListViewMod",
                "saveImageToPhotos: 保存图片时会偶现OOM，出现在Android5.1-7.1上 try catch捕获异常"
            )
        }
    }
}

/*
 * Copies an image file into the app's external `share` folder, keyed by the URL's file name, and
 * returns the resulting path or null.
 */
package app.plaza.coroutine

import app.avatar2.AvatarImage
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils

class SaveImageToShare constructor(private val image: AvatarImage, private val sourcePath: String) {
    fun save(): String? {
        return try {
            val fileName = FileUtils.getFileName(image.url)
            val destinationPath =
                "${PathUtils.getExternalAppFilesPath()}/share/$fileName"
            when {
                // An existing file at that path is returned as is, so two URLs ending in the same
                // file name share one copy.
                FileUtils.isFileExists(destinationPath) -> destinationPath
                FileUtils.copy(sourcePath, destinationPath) -> destinationPath
                else -> null
            }
        } catch (e: OutOfMemoryError) {
            null
        }
    }
}

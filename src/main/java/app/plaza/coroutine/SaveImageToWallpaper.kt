/*
 * Places an image file in the app's external `wallpaper` folder and returns its path. It returns
 * null if the copy fails or memory runs out.
 */
package app.plaza.coroutine

import app.avatar2.AvatarImage
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils

class SaveImageToWallpaper constructor(private val image: AvatarImage, private val sourcePath: String) {
    fun save(): String? {
        return try {
            val fileName = FileUtils.getFileName(image.url)
            val destinationPath =
                "${PathUtils.getExternalAppFilesPath()}/wallpaper/$fileName"
            when {
                // Any file already there is reused without copying, even if it came from a
                // different source with the same name.
                FileUtils.isFileExists(destinationPath) -> destinationPath
                FileUtils.copy(sourcePath, destinationPath) -> destinationPath
                else -> null
            }
        } catch (e: OutOfMemoryError) {
            null
        }
    }
}

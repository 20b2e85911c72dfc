/*
 * Saves one gif into the camera folder on the IO dispatcher. Glide downloads the image to a file,
 * and that file is copied under a timestamp name. The media scanner is then told about the copy.
 * loadingStateLiveData receives success, or an error if the copy fails.
 */
package app.gif.save

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.dialog3.GlideHelper
import app.storage.StoragePaths
import com.blankj.utilcode.util.FileUtils
import com.priderix.avatar.core.repo.provider.LiveDataErrors
import com.priderix.avatar.feature.gif.viewmodel.GifSetCategoryViewModel
import app.avatar2.AvatarImage as AvatarPlanet

/**
 * 保存单个gif图片
 * @param context Context
 * @param avatarPlanet AvatarPlanet
 */
suspend fun GifSetCategoryViewModel.saveSingleGifImage(context: Context, avatarPlanet: AvatarPlanet) {
    withContext(Dispatchers.IO) {
        // submit().get() blocks until Glide has finished, so the call must stay inside
        // withContext(Dispatchers.IO). override(3000) requests a size of 3000 by 3000.
        val originalFile =
            GlideHelper.getGlideFromContext(context).asFile().load(avatarPlanet.imageUrl)
                .override(3000).submit().get()

        val extension = FileUtils.getFileExtension(avatarPlanet.imageUrl)
        // If the URL has no extension, the saved file falls back to .gif.
        val extensionName = if (extension.isNullOrEmpty()) "gif" else extension
        // The name is the current time in milliseconds, giving names such as <millis>.gif, so
        // repeated saves get distinct names.
        val outFileName = "${System.currentTimeMillis()}.$extensionName"
        val destPath = "${StoragePaths.cameraDir}/$outFileName"
        // A failed copy ends as the error, not as a save.
        if (!FileUtils.copy(originalFile.absolutePath, destPath)) {
            LiveDataErrors.postError(loadingStateLiveData)
            return@withContext
        }
        // Without this scan the new file may not appear in gallery apps until the system scans on
        // its own.
        FileUtils.notifySystemToScan(destPath)
        loadingStateLiveData.postSuccess(true)
    }

}

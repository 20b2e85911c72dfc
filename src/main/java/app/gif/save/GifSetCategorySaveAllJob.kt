/*
 * On the IO dispatcher, downloads each gif in the category through Glide as a file, copies it into
 * the camera directory and asks the media scanner to index it. It posts success once all items are
 * done. Any failing item throws out of the loop before the success post, leaving the exception to
 * the coroutine's handler.
 */
package app.gif.save

import android.content.Context
import app.data.GifSetCategory
import app.dialog3.GlideHelper
import app.storage.StoragePaths
import com.blankj.utilcode.util.FileUtils
import com.priderix.avatar.feature.gif.viewmodel.GifSetCategoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GifSetCategoryViewModel.saveAllGifSet(
    gifSetCategory: GifSetCategory,
    context: Context
) {
    withContext(Dispatchers.IO) {
        gifSetCategory.gifList.forEachIndexed { index, it ->
            val file = GlideHelper.getGlideFromContext(context).asFile()
                .load(it.url)
                .override(3000)
                .submit().get()
            var suffix = FileUtils.getFileExtension(it.url)
            // URLs without an extension are saved with a gif suffix.
            if (suffix.isNullOrEmpty()) {
                suffix = "gif"
            }
            // The index keeps names distinct when items share a millisecond, for example
            // <millis>_0.gif and <millis>_1.gif.
            var path: String = StoragePaths.cameraDir + "/" + System.currentTimeMillis() + "_" + index + "." + suffix
            FileUtils.copy(file.absolutePath, path)
            FileUtils.notifySystemToScan(path);
        }
        loadingStateLiveData.postSuccess(true)
    }
}

package app.ixvovio.task

import android.content.Context
import android.graphics.Bitmap
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.priderix.avatar.feature.ixvovio.viewmodel.IxvoVioViewModel
import app.storage.AppPaths

class SaveCpImageTask(private val viewModel: IxvoVioViewModel, private val context: Context) {

    suspend fun save() {
        // With no result, nothing is saved and no loading state is posted.
        val result = viewModel.resultLiveData.value?.data ?: return
        val (leftImage, rightImage) = result.images

        // If this bitmap is null, the left image is skipped and the right one is still attempted.
        BitmapLoadTask(context, leftImage.url).load()?.let {
            val extension = FileUtils.getFileExtension(leftImage.url)
            // A URL with no extension gets the jpg fallback. The data is always JPEG at quality
            // 100, whatever the name says.
            val format = if (extension.isNullOrEmpty()) "jpg" else extension
            val filePath = AppPaths.CAMERA_DIR + "/" + System.currentTimeMillis().toString() + "." + format
            ImageUtils.save(it, filePath, Bitmap.CompressFormat.JPEG, 100)
            FileUtils.notifySystemToScan(filePath)
        }

        BitmapLoadTask(context, rightImage.url).load()?.let {
            val extension = FileUtils.getFileExtension(rightImage.url)
            val format = if (extension.isNullOrEmpty()) "jpg" else extension
            val filePath = AppPaths.CAMERA_DIR + "/" + System.currentTimeMillis().toString() + "." + format
            ImageUtils.save(it, filePath, Bitmap.CompressFormat.JPEG, 100)
            FileUtils.notifySystemToScan(filePath)
        }

        // Success is reported once both sides have been attempted, even if one was skipped.
        viewModel.loadingLiveData.postSuccess(true)
    }
}

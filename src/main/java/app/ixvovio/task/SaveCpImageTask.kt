package app.ixvovio.task

import android.content.Context
import android.graphics.Bitmap
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.priderix.avatar.feature.ixvovio.viewmodel.IxvoVioViewModel
import app.storage.AppPaths
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveCpImageTask(private val viewModel: IxvoVioViewModel, private val context: Context) {

    // The JPEG encode and the writes run on the IO dispatcher, off the main thread.
    suspend fun save() = withContext(Dispatchers.IO) {
        // With no result, nothing is saved and no loading state is posted.
        val result = viewModel.resultLiveData.value?.data ?: return@withContext
        val (leftImage, rightImage) = result.images

        // If this bitmap is null, the left image is skipped and the right one is still attempted.
        BitmapLoadTask(context, leftImage.url).load()?.let {
            // The data is JPEG at quality 100, so the name ends in jpg whatever the URL's
            // extension. A failed save ends as the error, not as a save.
            val filePath = AppPaths.CAMERA_DIR + "/" + System.currentTimeMillis().toString() + ".jpg"
            check(ImageUtils.save(it, filePath, Bitmap.CompressFormat.JPEG, 100))
            FileUtils.notifySystemToScan(filePath)
        }

        BitmapLoadTask(context, rightImage.url).load()?.let {
            val filePath = AppPaths.CAMERA_DIR + "/" + System.currentTimeMillis().toString() + ".jpg"
            check(ImageUtils.save(it, filePath, Bitmap.CompressFormat.JPEG, 100))
            FileUtils.notifySystemToScan(filePath)
        }

        // Success is reported once both sides have been attempted, even if one was skipped.
        viewModel.loadingLiveData.postSuccess(true)
    }
}

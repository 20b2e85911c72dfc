/*
 * Renders the current photo wall onto its outline image and saves the result as a JPEG under the
 * app's external files directory. It posts the file path, or an error, to the view model's
 * message. Drawing runs on the IO dispatcher; saving runs in the caller's context.
 */
package photowall

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import app.listener.PaintFactory
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PathUtils
import com.priderix.avatar.core.repo.provider.LiveDataErrors
import com.priderix.avatar.feature.photowall.viewmodel.PhotoWallViewModel
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.BitmapUtils

suspend fun savePhotoWallCoroutine(viewModel: PhotoWallViewModel, context: Context) {
    val save = withContext(Dispatchers.IO) {
        // With no photo wall yet, the block yields null, which is reported as an error below.
        val photoWall = viewModel.photoWallLiveData.value ?: return@withContext null

        var result = BitmapUtils.decodeResource(photoWall.outline, context)
        // Copies into a mutable ARGB_8888 bitmap, since Canvas can only draw into a mutable one.
        result = result.copy(Bitmap.Config.ARGB_8888, true)

        val canvas = Canvas(result)
        val paint = PaintFactory.createPaint(true, true)

        val facePhotoList = photoWall.photoList
        facePhotoList.forEach {
            // Photos without a bitmap are skipped and leave their slot blank.
            val facePhoto = it.photoBitmap ?: return@forEach
            // Fits the photo inside its slot while keeping the aspect ratio: a 200x100 photo in a
            // 100x100 slot gives scale 0.5 and is drawn at 100x50.
            val scale = min(it.width.toFloat() / facePhoto.width, it.height.toFloat() / facePhoto.height)
            val scaleFacePhoto = Bitmap.createScaledBitmap(
                facePhoto,
                (facePhoto.width * scale).toInt(),
                (facePhoto.height * scale).toInt(),
                true
            )
            canvas.drawBitmap(scaleFacePhoto, it.marginLeft.toFloat(), it.marginTop.toFloat(), paint)
        }

        result
    }

    if (save == null) {
        LiveDataErrors.postError(viewModel.message)
    }

    save?.apply {

        val photoWallDirPath = "${PathUtils.getExternalAppFilesPath()}/photo_wall/"
        FileUtils.createOrExistsDir(photoWallDirPath)

        // The millisecond timestamp gives each save its own file name unless two saves fall in the
        // same millisecond.
        val photoWallFilePath = photoWallDirPath + System.currentTimeMillis() + ".jpg"
        val success = ImageUtils.save(this, photoWallFilePath, Bitmap.CompressFormat.JPEG)
        if (success) {
            viewModel.message.postSuccess(photoWallFilePath)
        } else {
            LiveDataErrors.postError(viewModel.message)
        }
    }
}

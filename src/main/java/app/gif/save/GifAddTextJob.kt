/*
 * Burns the sticker layer into every frame of a GIF and writes the result as a new GIF, reporting
 * through the view model's stateLiveData. The sticker view is rendered to a bitmap once. Each
 * decoded frame is flattened onto white, overlaid with that bitmap stretched to the frame size,
 * and kept with its delay. The kept frames are then encoded in order into a timestamped file in
 * the gif folder under the app's external files path. GifAddTextJob wraps the same call as a
 * launchable suspend block.
 */
package app.gif.save

import android.graphics.Bitmap
import android.graphics.Color
import kotlin.coroutines.Continuation
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PathUtils
import com.priderix.avatar.core.repo.provider.LiveDataErrors
import com.priderix.avatar.feature.gif.viewmodel.GifEditViewModel
import com.waynejo.androidndkgif.GifDecoder
import com.waynejo.androidndkgif.GifEncoder
import com.waynejo.androidndkgif.GifImageIterator
import com.xiaopo.flying.sticker.StickerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GifEditViewModel.gifAddText(filePath: String, stickerView: StickerView) {
    withContext(Dispatchers.IO) {
        try {
            val decoder = GifDecoder()
            // Rendered once before decoding and reused for every frame; it is recycled only after
            // the loop ends.
            val textBitmap: Bitmap = stickerView.createBitmap()
            val textWidth = textBitmap.width
            val textHeight = textBitmap.height
            val frameList = arrayListOf<Pair<Bitmap, Int>>()
            val iterator: GifImageIterator = decoder.loadUsingIterator(filePath)
            try {
            while (iterator.hasNext()) {
                val gifFrame = iterator.next()
                gifFrame?.let {
                    val bgBitmap = it.bitmap
                    val newBitmap = Bitmap.createBitmap(
                        bgBitmap.width,
                        bgBitmap.height,
                        Bitmap.Config.ARGB_8888
                    )
                    // The white backing makes transparent pixels of the frame come out white in
                    // the output.
                    newBitmap.eraseColor(Color.WHITE)
                    val bitmapTmp = ImageUtils.addImageWatermark(newBitmap, bgBitmap, 0, 0, 255)
                    // Stretched to the frame's exact size, so a 400x300 frame gets the text layer
                    // at 400x300 whatever the sticker view's aspect ratio.
                    val bm = ImageUtils.scale(textBitmap, bitmapTmp.width, bitmapTmp.height)
                    val frameBitmap = ImageUtils.addImageWatermark(bitmapTmp, bm, 0, 0, 255)
                    frameList.add(Pair(frameBitmap, it.delayMs))
                    // Intermediates are recycled per frame; only frameBitmap is kept, held in
                    // frameList until encoding.
                    if (!bgBitmap.isRecycled) bgBitmap.recycle()
                    if (!newBitmap.isRecycled) newBitmap.recycle()
                    if (!bitmapTmp.isRecycled) bitmapTmp.recycle()
                    if (!bm.isRecycled) bm.recycle()
                }
            }
            } finally {
                // Closes the iterator even when a frame throws.
                iterator.close()
            }
            if (!textBitmap.isRecycled) textBitmap.recycle()
            FileUtils.createOrExistsDir(PathUtils.getExternalAppFilesPath() + "/gif/")
            val newFilePath = PathUtils.getExternalAppFilesPath() + "/gif/" +  System.currentTimeMillis() + ".gif"
            // Output size comes from the first frame; a GIF that yields no frames throws here, and
            // the catch posts an error.
            val gifWidth = frameList[0].first.width
            val gifHeight = frameList[0].first.height
            val gifEncoder: GifEncoder = GifEncoder()
            gifEncoder.init(gifWidth, gifHeight, newFilePath, GifEncoder.EncodingType.ENCODING_TYPE_FAST)
            for (frame in frameList) {
                gifEncoder.encodeFrame(frame.first, frame.second)
            }
            gifEncoder.close()
            // A missing or empty output file is reported as an error, not a success.
            if(FileUtils.getFileLength(newFilePath) <= 0){
                stateLiveData.postError(Throwable())
            } else {
                stateLiveData.postSuccess(newFilePath)
            }
        } catch (e: Exception) {
            LiveDataErrors.postError(stateLiveData)
        } catch (e: OutOfMemoryError) {
            LiveDataErrors.postError(stateLiveData)
        }
    }
}

/**
 * The same work in the form the edit screen's click listener launches on the view model's scope: a
 * suspend block that runs [gifAddText]. The continuation its compiled form takes is not used.
 */
class GifAddTextJob(
    private val filePath: String,
    private val stickerView: StickerView,
    private val viewModel: GifEditViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.gifAddText(filePath, stickerView)
    }
}

/*
 * Builds a watermarked copy of a captured view bitmap and writes it as a PNG, either to the camera
 * folder followed by a media scan, or to the share folder, returning the path. addQrCodeWatermark
 * draws the source onto a white canvas of the same size, stamps a scaled icon near the
 * bottom-right corner, then recycles the input and every intermediate bitmap. Both save methods go
 * through it, so a bitmap passed to any public method here cannot be reused by the caller
 * afterwards.
 */
package com.priderix.avatar.feature.dictionary.viewmodel

import android.graphics.Bitmap
import android.graphics.Color
import androidx.lifecycle.ViewModel
import app.storage.StoragePaths
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.priderix.avatar.feature.R

class DictionaryDetailsViewModel : ViewModel() {

    fun addQrCodeWatermark(bitmap: Bitmap): Bitmap {
        val bmpWidth = bitmap.width
        val bmpHeight = bitmap.height
        val iconBitmap = ImageUtils.getBitmap(R.drawable.icon)
        /**
         *  先将icon 缩放到65*65，再通过addImageWatermark把原图绘制到白底上，
         *  最后在右下角加上icon
         */
        val scale = ImageUtils.scale(iconBitmap, SizeUtils.dp2px(65f).toInt(),SizeUtils.dp2px(65f).toInt())
        // Despite its name, this is the white background, sized like the source, so any
        // transparent pixels of the source come out white in the saved PNG.
        val icon = Bitmap.createBitmap(bmpWidth, bmpHeight, Bitmap.Config.ARGB_8888)
        icon.eraseColor(Color.WHITE)
        val addImageWatermark =
            ImageUtils.addImageWatermark(icon, bitmap, 0, 0, 255)
        // The icon's left edge sits 19dp plus its own width in from the right, and its top 77dp
        // above the bottom; at density 3 on a 1080px-wide image that is x = 1080 - 195 - 57 = 828.
        val newBitmap = ImageUtils.addImageWatermark(addImageWatermark, scale,bitmap.width - scale.width - SizeUtils.dp2px(19f), bitmap.height - SizeUtils.dp2px(77f), 255)
        // The caller's bitmap is recycled here, so it must not be drawn or saved again after this
        // call.
        if (!bitmap.isRecycled) {
            bitmap.recycle()
        }

        if (iconBitmap != null) {
            if (!iconBitmap.isRecycled) {
                iconBitmap.recycle()
            }
        }

        if(!scale.isRecycled) {
            scale.recycle()
        }

        if (!icon.isRecycled) {
            icon.recycle()
        }

        if (addImageWatermark != null) {
            if (!addImageWatermark.isRecycled) {
                addImageWatermark.recycle()
            }
        }

        // Only the returned bitmap is still alive, and the caller owns it.
        return newBitmap
    }


    /**
     * Returns the save result; the final true asks ImageUtils.save to recycle the watermarked
     * bitmap once written.
     */
    fun saveBitmapToGallery(nestedScrollViewBitmap: Bitmap): Boolean {
        val path = StoragePaths.cameraDir + "/" + System.currentTimeMillis() + ".png"
        return ImageUtils.save(
            addQrCodeWatermark(nestedScrollViewBitmap),
            path,
            Bitmap.CompressFormat.PNG,
            true
        ).apply {
            // The scan runs only after a successful write, so the gallery learns about the new
            // file.
            if (this) FileUtils.notifySystemToScan(path)
        }
    }

    /**
     * Returns the written path, or an empty string if saving failed; the file name is the share
     * directory followed directly by the current millisecond count.
     */
    fun saveBitmapToPath(nestedScrollViewBitmap: Bitmap): String {
        return ("" + StoragePaths.shareDir + System.currentTimeMillis() + ".png").run {
            if (!ImageUtils.save(
                    addQrCodeWatermark(nestedScrollViewBitmap),
                    this,
                    Bitmap.CompressFormat.PNG,
                    true
                )
            ) "" else this
        }
    }


}

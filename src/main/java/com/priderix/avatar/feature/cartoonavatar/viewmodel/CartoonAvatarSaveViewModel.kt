/*
 * Holds a single-shot saved-path state and a boolean save-result event for observers, plus a
 * private helper that scales a bitmap to fit a target box.
 */
package com.priderix.avatar.feature.cartoonavatar.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import com.priderix.avatar.velritec.base.SingleLiveEvent
import com.priderix.avatar.feature.base.livedata.SingleStateLiveData

class CartoonAvatarSaveViewModel : ViewModel() {

    val savedPathState = SingleStateLiveData<String>()
    val saveResultEvent = SingleLiveEvent<Boolean>()

    // Scales the bitmap to fit inside the target size, keeping its aspect ratio
    private fun scaleBitmap(targetWidth: Int, targetHeight: Int, bitmap: Bitmap): Bitmap {
        val scaleFactorWidth = targetWidth.toFloat() / bitmap.width
        val scaleFactorHeight = targetHeight.toFloat() / bitmap.height
        // The smaller factor wins: a 1000x500 bitmap into 400x400 gives 0.4 and 0.8, so 0.4 and a
        // 400x200 result.
        val scale = minOf(scaleFactorWidth, scaleFactorHeight)

        val newWidth = (bitmap.width * scale).toInt()
        val newHeight = (scale * bitmap.height).toInt()

        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
    }
}

/*
 * Holds the photo wall screen's LiveData state and saves the composed wall image to the device.
 * savePhotoWallToAlbum first marks saveResultState as loading. It then builds the bitmap through
 * photoWallBitmap on the IO dispatcher, writes it as a JPEG into the camera directory, asks the
 * system to scan the file and posts success. A null bitmap, a failed write or a thrown exception
 * each post an error to that same state instead, and a thrown exception does so through
 * SaveExceptionHandler. scaleBitmap is a separate helper that limits a bitmap's longer side.
 */
package com.priderix.avatar.feature.photowall.viewmodel

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.priderix.avatar.core.repo.provider.LiveDataErrors
import com.priderix.avatar.feature.base.livedata.SingleStateLiveData
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.photowall.model.PhotoWall
import photowall.photoWallBitmap
import app.storage.StoragePaths

/**
 * 保存数据
 */
class PhotoWallViewModel : ViewModel() {

    private val photoWallsState by lazy { SingleStateLiveData<List<PhotoWall>>() }

    val photoWalls: SingleStateLiveData<List<PhotoWall>>
        get() = photoWallsState

    private val messageState by lazy { SingleStateLiveData<String>() }

    val message: SingleStateLiveData<String>
        get() = messageState

    val saveResultState by lazy { SingleStateLiveData<Boolean>() }

    val photoWallLiveData by lazy { MutableLiveData<PhotoWall>() }

    /**
     * Returns the same instance as photoWallLiveData.
     */
    val selectedPhotoWall: MutableLiveData<PhotoWall>
        get() = photoWallLiveData

    fun savePhotoWallToAlbum(context: Context) {
        saveResultState.setLoading()
        viewModelScope.launch(SaveExceptionHandler(this@PhotoWallViewModel)) {
            val bitmap = withContext(Dispatchers.IO) { photoWallBitmap(context) }
            // This posts an error without returning, and the also block below is then skipped
            // because bitmap is null.
            if (bitmap == null) {
                LiveDataErrors.postError(saveResultState)
            }
            bitmap?.also {
                // The millisecond timestamp is the file name, so two saves in the same millisecond
                // write to the same path.
                val filePath = StoragePaths.cameraDir + "/" + System.currentTimeMillis() + ".jpg"
                val saved = withContext(Dispatchers.IO) {
                    ImageUtils.save(it, filePath, Bitmap.CompressFormat.JPEG, 100)
                }
                if (!saved) {
                    LiveDataErrors.postError(saveResultState)
                    // Leaves the also block, so neither the scan nor success follows a failed
                    // write.
                    return@also
                }
                // Lets gallery apps find the new file through the media scanner.
                FileUtils.notifySystemToScan(filePath)
                saveResultState.postSuccess(true)
            }

        }
    }

    /**
     * 限制最大边长为500，按原比例缩放
     */
    fun scaleBitmap(bitmap: Bitmap): Bitmap {
        val maxSize = 500f
        // Example: 1000 x 400 gives scales 0.5 and 1.25, and the smaller one yields 500 x 200. A
        // bitmap within 500 on both sides is returned unchanged.
        if (bitmap.width > maxSize || bitmap.height > maxSize) {
            val widthScale = maxSize / bitmap.width
            val heightScale = maxSize / bitmap.height
            val scale = min(widthScale, heightScale)
            return Bitmap.createScaledBitmap(
                bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true
            )
        }
        return bitmap
    }
}

package com.priderix.avatar.feature.plaza.viewmodel

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.avatar2.AvatarImage
import app.avatar2.AvatarPost
import app.avatar2.AvatarPostComment
import com.priderix.avatar.velritec.base.SingleLiveEvent
import com.priderix.avatar.feature.base.livedata.StateLiveData
import app.plaza.coroutine.SaveImageToPhotos
import app.plaza.coroutine.SaveImageToShare
import app.plaza.coroutine.SaveImageToWallpaper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AvatarImageListViewModel : ViewModel() {

    val imageListState by lazy { StateLiveData<AvatarPost>() }
    val imageListEvent by lazy { SingleLiveEvent<List<AvatarPostComment>>() }
    val toastEvent by lazy { SingleLiveEvent<Any>() }
    /**
     * Built once, on first .value. Only seven entries, so valid indexes run from 0 to 6.
     */
    val avatarColors =
        lazy {
            val color = IntArray(7)
            color[0] = Color.parseColor("#F6CECD")
            color[1] = Color.parseColor("#FAE6CF")
            color[2] = Color.parseColor("#D7FDE7")
            color[3] = Color.parseColor("#E6CEFB")
            color[4] = Color.parseColor("#D7FEFD")
            color[5] = Color.parseColor("#EBFED1")
            color[6] = Color.parseColor("#EDCEFC")
            color
        }
    /**
     * The danmaku switch's state: starts true, so the danmaku shows until the switch turns it off.
     */
    val isLoading = MutableLiveData(true)

    /**
     * Copies the downloaded image into the camera folder and has it scanned.
     */
    suspend fun saveImageToAlbum(image: AvatarImage, filePath: String) =
        withContext(Dispatchers.IO) { SaveImageToPhotos(image, filePath).save() }

    /**
     * Copies the downloaded image into the share folder; its path, or null.
     */
    suspend fun saveShareImage(image: AvatarImage, filePath: String) =
        withContext(Dispatchers.IO) { SaveImageToShare(image, filePath).save() }

    /**
     * Copies the downloaded image into the wallpaper folder; its path, or null.
     */
    suspend fun saveWallpaperImage(image: AvatarImage, filePath: String) =
        withContext(Dispatchers.IO) { SaveImageToWallpaper(image, filePath).save() }
}

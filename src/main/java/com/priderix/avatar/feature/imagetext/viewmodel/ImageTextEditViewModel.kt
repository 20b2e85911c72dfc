package com.priderix.avatar.feature.imagetext.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import avatar.ads.AvatarAdItem

class ImageTextEditViewModel : ViewModel() {
    val bitmapLiveData = MutableLiveData<Bitmap>()
    /**
     * Starts at (0, 0), so observers receive a value as soon as they subscribe.
     */
    val pairLiveData = MutableLiveData(Pair(0, 0))

    /** The picture picked from the list and the path of the user's own cropped photo. */
    val postLiveData = MutableLiveData<AvatarAdItem>()
    val imagePathLiveData = MutableLiveData<String>()

    fun setPost(item: AvatarAdItem) {
        postLiveData.value = item
    }

    fun setImagePath(path: String) {
        imagePathLiveData.value = path
    }
}

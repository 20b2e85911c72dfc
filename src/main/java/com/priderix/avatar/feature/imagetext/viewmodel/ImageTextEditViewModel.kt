package com.priderix.avatar.feature.imagetext.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ImageTextEditViewModel : ViewModel() {
    val bitmapLiveData = MutableLiveData<Bitmap>()
    /**
     * Starts at (0, 0), so observers receive a value as soon as they subscribe.
     */
    val pairLiveData = MutableLiveData(Pair(0, 0))
}

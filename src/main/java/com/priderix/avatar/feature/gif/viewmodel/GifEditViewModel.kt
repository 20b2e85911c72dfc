package com.priderix.avatar.feature.gif.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import com.priderix.avatar.velritec.base.SingleLiveEvent
import com.priderix.avatar.feature.base.livedata.SingleStateLiveData

/**
 * Each SingleLiveEvent sends an event once. stateLiveData carries loading, success or error for
 * one String result.
 */
class GifEditViewModel : ViewModel() {
    @JvmField
    var textLiveData = SingleLiveEvent<String>()
    @JvmField
    var colorLiveData = SingleLiveEvent<Triple<String, String, Int>>()
    @JvmField
    var saveStatusLiveData = SingleLiveEvent<Boolean>()
    @JvmField
    var stateLiveData = SingleStateLiveData<String>()
    @JvmField
    val bitmapLiveData = SingleLiveEvent<Bitmap>()

    /** The text and its colour state under the names the sticker and colour callbacks use. */
    val text get() = textLiveData
    val textColor get() = colorLiveData

}

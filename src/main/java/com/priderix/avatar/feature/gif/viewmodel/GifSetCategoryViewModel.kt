package com.priderix.avatar.feature.gif.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.gif.save.GifSetCategoryInitErrorHandler
import app.gif.save.GifSetCategorySaveErrorHandler
import app.gif.save.initData
import app.gif.save.saveAllGifSet
import app.gif.save.saveSingleGifImage
import app.gif.save.serverQueryGifSetCategoryList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.data.GifSetCategory
import app.avatar2.AvatarImage as AvatarPlanet
import com.priderix.avatar.velritec.base.SingleLiveEvent
import com.priderix.avatar.feature.base.livedata.SingleStateLiveData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class GifSetCategoryViewModel: ViewModel()  {


    val categoryListLiveData = SingleLiveEvent<List<GifSetCategory>>()

    val categoryLiveData = SingleLiveEvent<GifSetCategory>()
    val categoryItemLiveData = SingleLiveEvent<MutableList<AvatarPlanet>>()

    val loadingStateLiveData = SingleStateLiveData<Boolean>()

    /** The chosen set and GIF under the names the listeners and the dispatcher use. */
    @JvmField
    val gifSet = categoryLiveData

    val selectedGifSet get() = categoryLiveData

    @JvmField
    val currentGif = SingleLiveEvent<AvatarPlanet>()

    val selectedGif get() = currentGif

    /** Shows the stored sets, fetching them first once a day (on the io dispatcher: Room refuses the main thread). */
    fun loadGifSetCategoryList(context: Context) {
        viewModelScope.launch(Dispatchers.IO + GifSetCategoryInitErrorHandler(CoroutineExceptionHandler, this)) {
            initData(context)
        }
    }

    suspend fun requestGifSetList(context: Context) = serverQueryGifSetCategoryList(context)

    /** Saves every GIF of the set to the camera folder. */
    fun saveAllGif(context: Context, category: GifSetCategory) {
        loadingStateLiveData.setLoading()
        viewModelScope.launch(GifSetCategorySaveErrorHandler(CoroutineExceptionHandler, this)) {
            saveAllGifSet(category, context)
        }
    }

    /** Saves one GIF of the set to the camera folder. */
    fun saveGifSet(context: Context, gif: AvatarPlanet) {
        loadingStateLiveData.setLoading()
        viewModelScope.launch(GifSetCategorySaveErrorHandler(CoroutineExceptionHandler, this)) {
            saveSingleGifImage(context, gif)
        }
    }

    /**
     * 当日加载标记使用的 SP 键
     */
    fun getLoadDateKey(): String {
        val date = Date()
        return "GIF_SET_LOAD_DATE_" + SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(date)
    }


}

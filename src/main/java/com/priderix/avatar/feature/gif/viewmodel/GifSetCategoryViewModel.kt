package com.priderix.avatar.feature.gif.viewmodel

import androidx.lifecycle.ViewModel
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
    val categoryItemLiveData = SingleLiveEvent<AvatarPlanet>()

    val loadingStateLiveData = SingleStateLiveData<Boolean>()

    /**
     * 当日加载标记使用的 SP 键
     */
    fun getLoadDateKey(): String {
        val date = Date()
        return "GIF_SET_LOAD_DATE_" + SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(date)
    }


}

package com.priderix.avatar.feature.plaza.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.Tag
import com.priderix.avatar.feature.base.livedata.SingleStateLiveData

class AddTagViewModel : ViewModel() {
    /**
     * Exposed as the Lazy wrapper itself, so callers read .value. Each holder builds its LiveData
     * on first access and reuses that instance afterwards.
     */
    val tagSaveResult = lazy { MutableLiveData<Any>() }
    val tagListState = lazy { SingleStateLiveData<List<Tag>>() }
    val tagListData = lazy { MutableLiveData<List<Tag>>() }
    val selectedTag = lazy { MutableLiveData<Tag>() }

    fun getTagListState(): SingleStateLiveData<List<Tag>> = tagListState.value

    fun getTagListData(): MutableLiveData<List<Tag>> = tagListData.value

    fun getSelectedTag(): MutableLiveData<Tag> = selectedTag.value
}

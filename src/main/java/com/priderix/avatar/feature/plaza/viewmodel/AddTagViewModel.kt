package com.priderix.avatar.feature.plaza.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.plaza.coroutine.AddTagErrorHandler
import app.plaza.coroutine.searchTag
import com.priderix.avatar.feature.base.livedata.StateData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.model.Tag
import com.priderix.avatar.feature.base.livedata.SingleStateLiveData

class AddTagViewModel : ViewModel() {
    /**
     * Each LiveData is built on first access and reused afterwards.
     */
    @JvmField
    val tagSaveResult = lazy { MutableLiveData<List<Tag>>() }
    private val tagStates by lazy { SingleStateLiveData<List<Tag>>() }
    val tagListData by lazy { MutableLiveData<List<Tag>>() }
    private val pickedTag by lazy { MutableLiveData<Tag>() }

    fun getTagListState() = tagStates

    fun getSelectedTag() = pickedTag

    fun setTagListState(state: StateData<List<Tag>>?) {
        tagStates.value = state
    }

    /**
     * Keeps the chosen tags for the post being written.
     */
    fun saveTagList(tags: List<Tag>) {
        tagListData.value = ArrayList(tags)
    }

    /**
     * Searches the tags for the keyword; the found tags arrive on tagSaveResult.
     */
    fun getSearchTagResult(keyword: String) {
        viewModelScope.launch(AddTagErrorHandler(CoroutineExceptionHandler, this)) {
            searchTag(this@AddTagViewModel, keyword)
        }
    }
}

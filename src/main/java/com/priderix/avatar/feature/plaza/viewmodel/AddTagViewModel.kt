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
    val tagSaveResult by lazy { MutableLiveData<Any>() }
    val tagListState by lazy { SingleStateLiveData<List<Tag>>() }
    val tagListData by lazy { MutableLiveData<List<Tag>>() }
    val selectedTag by lazy { MutableLiveData<Tag>() }

    /**
     * Picks a tag: the add-tag dialog adds it to its selection.
     */
    fun addTagToList(tag: Tag) {
        selectedTag.value = tag
    }

    fun setTagListState(state: StateData<List<Tag>>?) {
        tagListState.value = state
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

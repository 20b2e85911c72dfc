package com.priderix.avatar.feature.plaza.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.Tail

class AddTailViewModel : ViewModel() {
    /**
     * Each LiveData is created on first access and shared by every observer.
     */
    val tailState by lazy { MutableLiveData<Any>() }
    val tailLiveData by lazy { MutableLiveData<Any>() }
    val tailSaveResult by lazy { MutableLiveData<Tail>() }
    private val tailList by lazy { MutableLiveData<List<Tail>>() }
    private val pickedTail by lazy { MutableLiveData<Tail>() }

    fun getTailListData() = tailList

    fun getSelectedTail() = pickedTail

    /**
     * The default and the recommended tails, each a Lazy wrapper whose .value is the LiveData.
     */
    @JvmField
    val defaultTailList = lazy { MutableLiveData<List<Tail>>() }
    @JvmField
    val recommendTailList = lazy { MutableLiveData<List<Tail>>() }
}

package com.priderix.avatar.feature.plaza.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.Tail

class AddTailViewModel : ViewModel() {
    /**
     * These two are exposed as Lazy wrappers, so callers must read .value. The LiveData is created
     * once and shared by every observer.
     */
    val tailState by lazy { MutableLiveData<Any>() }
    val tailLiveData by lazy { MutableLiveData<Any>() }
    val tailSaveResult by lazy { MutableLiveData<Tail>() }
    val tailListData by lazy { MutableLiveData<List<Tail>>() }
    val selectedTail by lazy { MutableLiveData<Tail>() }
}

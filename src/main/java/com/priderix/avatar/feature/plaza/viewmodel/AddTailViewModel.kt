package com.priderix.avatar.feature.plaza.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.Tail

class AddTailViewModel : ViewModel() {
    /**
     * These two are exposed as Lazy wrappers, so callers must read .value. The LiveData is created
     * once and shared by every observer.
     */
    val tailState = lazy { MutableLiveData<Any>() }
    val tailLiveData = lazy { MutableLiveData<Any>() }
    val tailSaveResult = lazy { MutableLiveData<Tail>() }
    val tailListData = lazy { MutableLiveData<List<Tail>>() }
    val selectedTail = lazy { MutableLiveData<Tail>() }

    fun getTailSaveResult(): MutableLiveData<Tail> = tailSaveResult.value

    fun getSelectedTail(): MutableLiveData<Tail> = selectedTail.value

    fun getTailListData(): MutableLiveData<List<Tail>> = tailListData.value

}

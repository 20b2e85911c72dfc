/*
 * A MutableLiveData of StateData with success and error helpers; setError belongs on the main
 * thread, while posts may come from any thread and collapse to the latest pending value.
 */
package com.priderix.avatar.feature.base.livedata

import androidx.lifecycle.MutableLiveData

class StateLiveData<T> : MutableLiveData<StateData<T>>() {

    fun postSuccess(data: T) {
        postValue(StateData(StateData.State.SUCCESS, data))
    }

    fun setError(throwable: Throwable) {
        setValue(StateData(StateData.State.ERROR, error = throwable))
    }

    fun postError(throwable: Throwable) {
        postValue(StateData(StateData.State.ERROR, error = throwable))
    }

}

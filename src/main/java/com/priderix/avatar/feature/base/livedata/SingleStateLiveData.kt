/*
 * Wraps each LOADING, SUCCESS or ERROR result in a StateData and hands it to SingleLiveEvent, with
 * the set methods going through setValue and the post methods through postValue; postEmpty and
 * post just forward to postSuccess.
 */
package com.priderix.avatar.feature.base.livedata

import com.priderix.avatar.velritec.base.SingleLiveEvent

class SingleStateLiveData<T> : SingleLiveEvent<StateData<T>>() {

    fun setLoading() {
        setValue(StateData(StateData.State.LOADING))
    }

    fun postLoading() {
        postValue(StateData(StateData.State.LOADING))
    }

    fun setSuccess(data: T) {
        setValue(StateData(StateData.State.SUCCESS, data))
    }

    /**
     * Unlike postError, this takes a nullable throwable, so an ERROR state can be sent with no
     * cause attached.
     */
    fun setError(error: Throwable?) {
        setValue(StateData(StateData.State.ERROR, error = error))
    }

    fun postSuccess(data: T) {
        postValue(StateData(StateData.State.SUCCESS, data))
    }

    fun postError(throwable: Throwable) {
        postValue(StateData(StateData.State.ERROR, error = throwable))
    }

    /** Posts a success with [data], which may be an empty result. */
    fun postEmpty(data: T) {
        postSuccess(data)
    }

    /** Posts a success with [data]. */
    fun post(data: T) {
        postSuccess(data)
    }
}

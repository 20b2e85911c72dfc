/*
 * Pairs one State with an optional payload and error, the value carried by both state LiveData
 * classes.
 */
package com.priderix.avatar.feature.base.livedata

data class StateData<T>(
    @JvmField val state: State,
    @JvmField val data: T? = null,
    @JvmField val error: Throwable? = null
) {
    /** The state under the name some callers read. */
    @JvmField
    val status: State = state

    fun getState(): State = state

    fun getData(): T? = data

    fun getError(): Throwable? = error

    enum class State {
        LOADING, ERROR, SUCCESS
    }
}

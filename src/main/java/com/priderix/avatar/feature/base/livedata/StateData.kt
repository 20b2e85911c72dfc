package com.priderix.avatar.feature.base.livedata

/**
 * The helpers never fill both fields, and LOADING carries neither data nor error.
 */
data class StateData<T>(
    val state: State,
    val data: T? = null,
    val error: Throwable? = null
) {
    enum class State {
        LOADING, ERROR, SUCCESS
    }
}

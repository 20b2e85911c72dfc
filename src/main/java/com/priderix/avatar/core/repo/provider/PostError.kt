@file:JvmName("PostError")

package com.priderix.avatar.core.repo.provider

import com.priderix.avatar.feature.base.livedata.SingleStateLiveData
import com.priderix.avatar.feature.base.livedata.StateLiveData

/** Marks the state as failed with a Throwable that carries no message, as LiveDataErrors does. */
fun SingleStateLiveData<*>.postError() = LiveDataErrors.postError(this)

fun StateLiveData<*>.postError() = postError(Throwable())

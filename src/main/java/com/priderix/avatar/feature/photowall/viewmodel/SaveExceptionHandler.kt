/*
 * Turns any exception thrown in the save coroutine into an error on the view model's
 * saveResultState, replacing the loading state that savePhotoWallToAlbum set.
 */
package com.priderix.avatar.feature.photowall.viewmodel

import com.priderix.avatar.core.repo.provider.LiveDataErrors
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SaveExceptionHandler(private val viewModel: PhotoWallViewModel) :
    CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LiveDataErrors.postError(viewModel.saveResultState)
    }
}

/*
 * Deletes comments and fetches comment selections for the logged-in user on the IO dispatcher,
 * then reports each outcome through the LiveData holder the UI observes. Each operation returns at
 * once when no user is logged in. Otherwise it launches in viewModelScope with its own exception
 * handler, so a thrown error posts an error state to the same holder a success would fill.
 */
package com.priderix.avatar.feature.plaza.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClientHolder
import app.avatar2.AvatarPostComment
import app.avatar2.AvatarPostCommentSelection
import app.session.UserManager
import com.priderix.avatar.velritec.base.SingleLiveEvent
import com.priderix.avatar.core.repo.provider.LiveDataErrors
import com.priderix.avatar.feature.base.livedata.SingleStateLiveData
import comment.selection.FetchCommentSelection
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommentViewModel : ViewModel() {
    val deleteError = SingleStateLiveData<Boolean>()

    @JvmField
    var replyMap: Map<Long, List<AvatarPostComment>> = emptyMap()

    @JvmField
    val commentState = SingleStateLiveData<AvatarPostComment?>()
    /**
     * Returns the same object as commentState, so observers of either one see the same values.
     */
    val sendState get() = commentState

    @JvmField
    val commentsState = SingleStateLiveData<List<AvatarPostComment>>()
    val operationSuccess = SingleStateLiveData<Boolean>()

    @JvmField
    val commentEvent = SingleLiveEvent<AvatarPostComment>()
    val commentListState = SingleStateLiveData<List<AvatarPostCommentSelection>>()

    /**
     * On success, true is posted to deleteError. A failing HTTP status or an exception posts an
     * error to that same holder.
     */
    fun deleteComment(commentId: Long) {
        if (UserManager.getLoginUser() == null) return
        viewModelScope.launch(DeleteCommentErrorHandler()) {
            withContext(Dispatchers.IO) {
                // execute() blocks until the response arrives, which is why it runs on
                // Dispatchers.IO rather than the main thread.
                val response = ApiClientHolder.getAvatarSecondService()
                    .deleteComment(UserManager.getUserId(), commentId)
                    .execute()
                // Posted only for a successful HTTP status. A thrown exception reaches
                // DeleteCommentErrorHandler.
                if (response.isSuccessful) {
                    deleteError.postSuccess(true)
                } else {
                    LiveDataErrors.postError(deleteError)
                }
            }
        }
    }

    fun querySelectionComment() {
        if (UserManager.getLoginUser() == null) return
        viewModelScope.launch(QuerySelectionErrorHandler()) {
            withContext(Dispatchers.IO) {
                val result =
                    withContext(Dispatchers.IO) {
                        FetchCommentSelection()
                    }
                commentListState.postSuccess(result)
            }
        }
    }

    /**
     * Catches any uncaught exception from deleteComment's coroutine, including network failures
     * inside execute(), and turns it into an error state.
     */
    private inner class DeleteCommentErrorHandler : CoroutineExceptionHandler {

        /**
         * Returning the CoroutineExceptionHandler key is what lets the coroutine context find this
         * element as its exception handler.
         */
        override val key: CoroutineContext.Key<*>
            get() = CoroutineExceptionHandler

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            LiveDataErrors.postError(deleteError)
        }
    }

    /**
     * Turns any exception from querySelectionComment into an error state on commentListState.
     */
    private inner class QuerySelectionErrorHandler : CoroutineExceptionHandler {

        override val key: CoroutineContext.Key<*>
            get() = CoroutineExceptionHandler

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            LiveDataErrors.postError(commentListState)
        }
    }
}

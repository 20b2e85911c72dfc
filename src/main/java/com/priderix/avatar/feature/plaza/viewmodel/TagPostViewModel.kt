/*
 * Loads a tag's display name and pages of posts for that tag on the IO dispatcher, and publishes
 * the results through LiveData. queryTagPost reads and advances the shared pageNumber, so each
 * call depends on the calls before it. A failed post load becomes an error state on postList,
 * while a failed name lookup is dropped silently.
 */
package com.priderix.avatar.feature.plaza.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session.UserManager
import app.api.ApiClientHolder
import com.priderix.avatar.core.repo.provider.LiveDataErrors
import com.priderix.avatar.feature.base.livedata.SingleStateLiveData
import app.avatar2.AvatarPost
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.history.SocialApi

/**
 * A ViewModel for displaying posts that are attached to a certain tag.
 */
class TagPostViewModel : ViewModel() {

    /**
     * Post list.
     */
    val postList = SingleStateLiveData<List<AvatarPost>>()

    /**
     * Next page to request. It starts at 1 and rises only after a page loads successfully.
     */
    var pageNumber = 1

    /**
     * Tag name.
     */
    val tagName = MutableLiveData<String>()

    /**
     * Gets the name of the given tag.
     */
    fun loadTagName(id: Long) {
        // last{} throws NoSuchElementException when no followed tag has this id; the handler
        // discards it, so tagName keeps its previous value.
        viewModelScope.launch(IgnoringExceptionHandler) {
            withContext(Dispatchers.IO) {
                tagName.postValue(
                    SocialApi.listFollowing().last { it.id == id }.tagName
                )
            }
        }
    }

    fun queryTagPost(isRefresh: Boolean, tagId: Long) {
        viewModelScope.launch(LoadErrorHandler(this)) {
            withContext(Dispatchers.IO) {
                // A false flag restarts paging: after pages 1 and 2 have loaded, pageNumber is 3,
                // but a call with false fetches page 1 again.
                if (!isRefresh) {
                    pageNumber = 1
                }
                val response = ApiClientHolder.getAvatarSecondService().getTagPosts(
                    UserManager.getUserId(), tagId, pageNumber
                ).execute()
                // A non-success HTTP status becomes an exception so that LoadErrorHandler posts
                // the error state.
                if (!response.isSuccessful) {
                    throw RuntimeException(response.message())
                }
                postList.postSuccess(response.body()!!)
                // This is reached only after success, so a failed call retries the same page next
                // time.
                ++pageNumber
            }
        }
    }

    private class LoadErrorHandler(
        private val model: TagPostViewModel
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, e: Throwable) {
            LiveDataErrors.postError(model.postList)
        }
    }

    /**
     * Discards every exception, so a failed lookup changes nothing visible.
     */
    private object IgnoringExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, e: Throwable) {
        }
    }
}

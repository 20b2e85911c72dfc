/*
 * Handles follow and like actions on plaza posts and exposes their outcomes as LiveData for the
 * screen. Each action checks for a logged-in user, runs its network call on the IO dispatcher, and
 * posts success to its own state. Thrown errors go through a per-action exception handler that
 * posts an error to that same state. Several states are declared for observers, but only
 * followSuccess and likeState are written here.
 */
package com.priderix.avatar.feature.plaza.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiServices
import app.avatar2.AvatarPost
import app.history.SocialApi
import app.model.Tail
import app.session.UserManager
import com.priderix.avatar.core.repo.provider.LiveDataErrors
import com.priderix.avatar.feature.base.livedata.SingleStateLiveData
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PostViewModel : ViewModel() {

    val followState = SingleStateLiveData<Boolean>()

    /**
     * The state of a post being sent; the send reports on followState, so this is that LiveData.
     */
    @JvmField
    val postSendState = followState
    val likeState = SingleStateLiveData<Long>()
    val currentPost = MutableLiveData<AvatarPost>()
    val followSuccess = SingleStateLiveData<Long>()
    val blockState = SingleStateLiveData<Boolean>()
    val deleteState = SingleStateLiveData<Boolean>()
    val postDetail = MutableLiveData<Tail>()



    fun followUser(userId: Long) {
        // With no logged-in user it returns without posting any state.
        UserManager.getLoginUser() ?: return
        viewModelScope.launch(FollowExceptionHandler(this)) {
            withContext(Dispatchers.IO) {
                // If this call throws, FollowExceptionHandler posts an error to followSuccess and
                // the success below never runs.
                SocialApi.followUser(userId)
                followSuccess.postSuccess(userId)
            }
        }
    }

    /**
     * Likes the post; source is the feed the tap came from.
     */
    fun like(post: AvatarPost, source: Int) {
        // The post id is widened to Long.
        likePost(post.id.toLong())
    }

    fun likePost(postId: Long) {
        UserManager.getLoginUser() ?: return
        viewModelScope.launch(LikeExceptionHandler(this)) {
            withContext(Dispatchers.IO) {
                // execute() blocks until the response arrives, hence the IO dispatcher. A non-2xx
                // response posts an error, and a thrown network error reaches
                // LikeExceptionHandler.
                val response = ApiServices
                    .avatarSecondService
                    .likePost(UserManager.getUserId(), postId)
                    .execute()
                if (response.isSuccessful) likeState.postSuccess(postId)
                else LiveDataErrors.postError(likeState)
            }
        }
    }


    private class FollowExceptionHandler(private val model: PostViewModel) : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(
            CoroutineExceptionHandler
        ) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            LiveDataErrors.postError(model.followSuccess)
        }
    }

    private class LikeExceptionHandler(private val model: PostViewModel) : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(
            CoroutineExceptionHandler
        ) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            LiveDataErrors.postError(model.likeState)
        }
    }
}

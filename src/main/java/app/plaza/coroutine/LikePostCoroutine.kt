/*
 * Likes a post for the current user on the IO dispatcher and reports the result to
 * OthersHomePageViewModel.unfollowLiveData; LikePostCoroutine wraps this as a launchable block.
 */
package app.plaza.coroutine

import app.api.ApiServices
import app.session.UserManager
import com.priderix.avatar.core.repo.provider.LiveDataErrors
import com.priderix.avatar.feature.plaza.viewmodel.OthersHomePageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * 点赞
 */
suspend fun likePost(
    postId: Long?,
    viewModel: OthersHomePageViewModel
) =
    withContext(Dispatchers.IO) {
        // A non-success HTTP status posts an error, as an exception does through
        // OthersHomePageExceptionHandler.
        val response = ApiServices.getAvatarSecondService().likePost(UserManager.getUserId(), postId).execute()
        // On success the liked postId itself is posted, so observers can tell which post changed;
        // post variants are used because this runs off the main thread.
        if (response.isSuccessful) viewModel.unfollowLiveData.postSuccess(postId)
        else LiveDataErrors.postError(viewModel.unfollowLiveData)
    }

/**
 * likePost as a coroutine block: launching it runs likePost.
 */
class LikePostCoroutine(
    private val postId: Long?,
    private val viewModel: OthersHomePageViewModel
) : suspend CoroutineScope.() -> Unit {
    /**
     * The continuation argument is ignored; it only lets callers pass one.
     */
    constructor(
        postId: Long?,
        viewModel: OthersHomePageViewModel,
        continuation: Continuation<*>?
    ) : this(postId, viewModel)

    /**
     * The receiver scope is unused; all work runs inside likePost's own IO context.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        likePost(postId, viewModel)
    }
}

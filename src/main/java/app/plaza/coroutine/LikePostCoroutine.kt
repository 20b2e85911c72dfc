package app.plaza.coroutine

import app.api.ApiServices
import app.session.UserManager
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
        // The response is ignored, so unfollowLiveData becomes true whenever execute() returns
        // without throwing.
        ApiServices.getAvatarSecondService().likePost(UserManager.getUserId(), postId).execute()
        viewModel.unfollowLiveData.postSuccess(true)
    }

/**
 * likePost as a coroutine block: launching it runs likePost.
 */
class LikePostCoroutine(
    private val postId: Long?,
    private val viewModel: OthersHomePageViewModel
) : suspend CoroutineScope.() -> Unit {
    constructor(
        postId: Long?,
        viewModel: OthersHomePageViewModel,
        continuation: Continuation<*>?
    ) : this(postId, viewModel)

    override suspend fun invoke(p1: CoroutineScope) {
        likePost(postId, viewModel)
    }
}

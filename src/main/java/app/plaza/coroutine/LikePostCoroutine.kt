package app.plaza.coroutine

import app.api.ApiServices
import app.session.UserManager
import com.priderix.avatar.feature.plaza.viewmodel.OthersHomePageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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
        ApiServices.avatarSecondService.likePost(UserManager.userId, postId).execute()
        viewModel.unfollowLiveData.value = true
    }

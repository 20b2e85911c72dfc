/*
 * Blocks a user through the avatar service on the IO dispatcher and reports the outcome to the
 * view model's statusLiveData, refreshing the local user info after a successful block.
 */
package app.plaza.coroutine

import app.api.ApiServices
import app.session.UserManager
import com.priderix.avatar.core.repo.provider.LiveDataErrors
import com.priderix.avatar.feature.plaza.viewmodel.OthersHomePageViewModel
import dto.BlockDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 拉黑
 */
suspend fun blockUser(
    userId: Long,
    targetUserId: Long,
    viewModel: OthersHomePageViewModel,
) =
    withContext(Dispatchers.IO) {
        val blockDto = BlockDto(
            null,
            null,
            22,
            userId,
            targetUserId
        )
        // execute() runs the request synchronously and blocks its thread, so it has to stay inside
        // the IO context; any exception it throws propagates out of blockUser.
        val response = ApiServices.getAvatarService().blockUser(blockDto)
            .execute()
        if (response.isSuccessful) {
            viewModel.statusLiveData.postSuccess(true)
            UserManager.syncUserInfo()
        } else {
            LiveDataErrors.postError(viewModel.statusLiveData)
        }
    }

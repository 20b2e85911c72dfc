/*
 * Blocks a target user on the server and reports the result through the post view model's delete
 * state. The coroutine body runs `action`, which moves to the IO dispatcher and hands the work to
 * the nested `BlockPostRequest`. That request makes one synchronous API call and posts either
 * success or an error to `viewModel.deleteState`.
 */
package app.plaza.coroutine

import app.api.ApiClientHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.session.UserManager
import com.priderix.avatar.core.repo.provider.LiveDataErrors
import com.priderix.avatar.feature.plaza.viewmodel.PostViewModel
import dto.BlockDto
import kotlinx.coroutines.CoroutineScope

class BlockPostAction constructor(
    private val userId: Long, private val targetId: Long,
    private val viewModel: PostViewModel
) : suspend CoroutineScope.() -> Unit {
    /**
     * Lets an instance be passed directly as a coroutine body; the receiver scope is ignored.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        action()
    }

    /**
     * `execute()` blocks the calling thread, so the request is moved onto the IO dispatcher.
     */
    suspend fun action() = withContext(Dispatchers.IO) {
        BlockPostRequest(userId, targetId, viewModel).request()
    }

    class BlockPostRequest constructor(
        private val userId: Long, private val targetId: Long,
        private val viewModel: PostViewModel
    ) {
        fun request() {
            val blockParam = BlockDto(userId, null, 12, null, targetId)
            // An exception thrown by `execute()` is not caught here and propagates out of the
            // coroutine.
            val response = ApiClientHolder.getAvatarService().block(blockParam).execute()
            if (response.isSuccessful) {
                // Success is posted before `syncUserInfo` runs.
                viewModel.deleteState.postSuccess(true)
                UserManager.syncUserInfo()
            } else {
                LiveDataErrors.postError(viewModel.deleteState)
            }
        }
    }
}

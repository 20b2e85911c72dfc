package app.plaza.coroutine

import com.priderix.avatar.feature.plaza.viewmodel.MineMessageViewModel
import app.history.SocialApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QueryPostByIdTask(
    private val postId: Long?,
    private val viewModel: MineMessageViewModel
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            // postId may be null and is passed as is; a thrown error skips postSuccess.
            val post = SocialApi.getPostById(postId)
            viewModel.messageState.postSuccess(post)
        }
    }
}

/*
 * Fetches one post by id through SocialApi on the IO dispatcher and reports it as a success on the
 * view model's messageState. The nullable postId is passed through unchanged, and invoke delegates
 * to run so an instance works as a coroutine block.
 */
package app.plaza.coroutine

import com.priderix.avatar.feature.plaza.viewmodel.MineMessageViewModel
import app.history.SocialApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class QueryPostByIdTask(
    private val postId: Long?,
    private val viewModel: MineMessageViewModel
) : suspend CoroutineScope.() -> Unit {
    constructor(
        postId: Long?,
        viewModel: MineMessageViewModel,
        continuation: Continuation<*>?
    ) : this(postId, viewModel)

    override suspend fun invoke(p1: CoroutineScope) {
        run()
    }

    suspend fun run() {
        withContext(Dispatchers.IO) {
            val post = SocialApi.getPostById(postId)
            viewModel.messageState.postSuccess(post)
        }
    }
}

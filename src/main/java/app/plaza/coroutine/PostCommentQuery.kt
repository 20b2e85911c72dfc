/*
 * Loads the message list for one post and publishes it on the image list view model. Invoking the
 * instance as a coroutine body calls `query`, which switches to the IO dispatcher and runs the
 * nested `PostCommentFetch` there.
 */
package app.plaza.coroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.history.SocialApi
import app.session.UserManager
import com.priderix.avatar.feature.plaza.viewmodel.AvatarImageListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class PostCommentQuery constructor(private val postId: Long, private val viewModel: AvatarImageListViewModel) : suspend CoroutineScope.() -> Unit {
    /**
     * The continuation argument is accepted but never stored or used.
     */
    constructor(
        postId: Long,
        viewModel: AvatarImageListViewModel,
        continuation: Continuation<*>?
    ) : this(postId, viewModel)

    override suspend fun invoke(p1: CoroutineScope) {
        query()
    }

    suspend fun query() = withContext(Dispatchers.IO) {
        PostCommentFetch(postId, viewModel).fetch()
    }

    class PostCommentFetch constructor(private val postId: Long, private val viewModel: AvatarImageListViewModel) {
        fun fetch() {
            // The user id is read at fetch time, not when the query is built.
            val userId = UserManager.getUserId()
            val messageList = SocialApi.listMessages(userId, postId)
            // `postValue` is used because this runs on an IO thread rather than the main thread.
            viewModel.imageListEvent.postValue(messageList)
        }
    }
}

package app.plaza.coroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.history.SocialApi
import app.session.UserManager
import com.priderix.avatar.feature.plaza.viewmodel.AvatarImageListViewModel

class PostCommentQuery constructor(private val postId: Long, private val viewModel: AvatarImageListViewModel) {
    /**
     * The network call blocks, so it runs on the IO dispatcher.
     */
    suspend fun query() = withContext(Dispatchers.IO) {
        PostCommentFetch(postId, viewModel).fetch()
    }

    class PostCommentFetch constructor(private val postId: Long, private val viewModel: AvatarImageListViewModel) {
        fun fetch() {
            val userId = UserManager.getUserId()
            val messageList = SocialApi.listMessages(userId, postId)
            // postValue rather than setValue, because this runs on an IO thread, not the main
            // thread.
            viewModel.imageListEvent.postValue(messageList)
        }
    }
}

/*
 * Fetches one avatar post by id on the IO dispatcher and hands it out three ways: into a
 * caller-owned reference, into the feed cache, and as a success state on the image list.
 */
package app.plaza.coroutine

import app.avatar2.AvatarPost
import app.cache.FeedCache
import app.history.SocialApi
import com.priderix.avatar.feature.plaza.viewmodel.AvatarImageListViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class GetAvatarPostByPostId(
    private val result: Ref.ObjectRef<AvatarPost?>,
    private val postId: Long,
    private val viewModel: AvatarImageListViewModel
) : suspend CoroutineScope.() -> Unit {
    constructor(
        result: Ref.ObjectRef<AvatarPost?>,
        postId: Long,
        viewModel: AvatarImageListViewModel,
        continuation: Continuation<*>?
    ) : this(result, postId, viewModel)

    override suspend fun invoke(p1: CoroutineScope) {
        run()
    }

    suspend fun run() {
        withContext(Dispatchers.IO) {
            val post = SocialApi.getPostById(postId)
            // This is set before caching and posting, so the ref holds the post even if a later
            // step throws; a failed fetch leaves the ref unchanged.
            result.element = post
            FeedCache.cacheItem(post)
            viewModel.imageListState.postSuccess(
                post
            )
        }
    }
}

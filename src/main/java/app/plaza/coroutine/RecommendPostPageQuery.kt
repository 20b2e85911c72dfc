/*
 * Fetches one page of recommended posts and merges it into the recommend view model's state. The
 * coroutine body calls `query`, which runs the nested `RecommendPostPageFetch` on the IO
 * dispatcher. The fetch reads and changes the view model's `page`, `pendingIds` and `postList`.
 */
package app.plaza.coroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.history.SocialApi
import app.session.UserManager
import com.priderix.avatar.feature.plaza.viewmodel.PostRecommendViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class RecommendPostPageQuery constructor(private val viewModel: PostRecommendViewModel) : suspend CoroutineScope.() -> Unit {
    constructor(viewModel: PostRecommendViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(p1: CoroutineScope) {
        query()
    }

    suspend fun query() = withContext(Dispatchers.IO) {
        RecommendPostPageFetch(viewModel).fetch()
    }

    class RecommendPostPageFetch constructor(private val viewModel: PostRecommendViewModel) {
        fun fetch() {
            val newPostList = SocialApi.listRecommend(UserManager.getUserId(), viewModel.page)
            // If page 3 comes back empty, `page` drops to 2, so a later request reuses that page
            // number.
            if (newPostList.isEmpty()) {//没有更多帖子了
                viewModel.page--
            }
            // This runs after the decrement, so in the empty case the lowered page number is
            // recorded.
            viewModel.pendingIds.add(viewModel.page)
            viewModel.postList.addAll(newPostList)
            // `postList` accumulates every page, while observers receive only this batch, which
            // may be empty.
            viewModel.recommendPosts.postSuccess(newPostList)
        }
    }
}

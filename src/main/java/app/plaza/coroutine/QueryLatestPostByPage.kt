/*
 * Loads a page of the current user's favorites on the IO dispatcher, keeps only posts with ids not
 * already held, records the page number, and publishes the page on latestPosts.
 */
package app.plaza.coroutine

import app.history.SocialApi
import app.session.UserManager
import com.priderix.avatar.feature.plaza.viewmodel.PostLatestViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class QueryLatestPostByPage(
    private val viewModel: PostLatestViewModel
) : suspend CoroutineScope.() -> Unit {
    constructor(viewModel: PostLatestViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(p1: CoroutineScope) {
        run()
    }

    suspend fun run() {
        withContext(Dispatchers.IO) {
            //查询
            val appPostList  =  SocialApi.listFavorites(UserManager.getUserId(),viewModel.page)
            if(appPostList.isEmpty()) {
                viewModel.page --
            }
            viewModel.postIds.add(viewModel.page)
            // A refresh puts new posts on top and shifts the pages, so a page may repeat kept posts.
            viewModel.posts.addAll(appPostList.filter { post -> viewModel.posts.none { it.id == post.id } })
            // Observers get the whole page, duplicates included. With ids 1 and 2 kept and a page
            // holding 2 and 3, posts gains only 3, but latestPosts receives both.
            viewModel.latestPosts.postSuccess(appPostList)
        }
    }
}

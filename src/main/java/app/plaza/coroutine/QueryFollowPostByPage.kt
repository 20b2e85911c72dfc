/*
 * Loads the current user's posts for the view model's page on the IO dispatcher, appends them to
 * the kept post list, records the page number, and posts the page as a success.
 */
package app.plaza.coroutine

import app.history.SocialApi
import app.session.UserManager
import com.priderix.avatar.feature.plaza.viewmodel.PostFollowViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class QueryFollowPostByPage(
    private val viewModel: PostFollowViewModel
) : suspend CoroutineScope.() -> Unit {
    constructor(viewModel: PostFollowViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(p1: CoroutineScope) {
        run()
    }

    suspend fun run() {
        withContext(Dispatchers.IO) {
            val appPostList  =  SocialApi.listPosts(UserManager.getUserId().toLong(),viewModel.page)

            // An empty page steps page back before it is recorded: if page 3 returns nothing, page
            // becomes 2 and 2 is added to postIds.
            if(appPostList.isEmpty()) {
                viewModel.page --
            }
            viewModel.postIds.add(viewModel.page)
            viewModel.posts.addAll(appPostList)
            viewModel.followPosts.postSuccess(appPostList)
        }
    }
}

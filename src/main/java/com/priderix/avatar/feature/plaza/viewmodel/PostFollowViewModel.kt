/*
 * Fetches the first page of posts for the logged-in user on the IO dispatcher. It keeps every post
 * seen so far in posts, with the newest batch at the front, and publishes through followPosts only
 * the posts it did not already hold. FollowQueryErrorHandler sends any exception in the query
 * coroutine to the same LiveData as an error state, so observers of followPosts get either a batch
 * of new posts or an error.
 */
package com.priderix.avatar.feature.plaza.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.history.SocialApi
import com.priderix.avatar.core.repo.provider.LiveDataErrors
import com.priderix.avatar.feature.base.livedata.SingleStateLiveData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.avatar2.AvatarPost
import app.session.UserManager
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class PostFollowViewModel : ViewModel() {

  @JvmField
  var page = 1

  var posts = arrayListOf<AvatarPost>()
  @JvmField
  val postIds = mutableListOf<Int>()

  val followPosts = SingleStateLiveData<List<AvatarPost>>()

  fun queryFollowPost() {
    // Without a logged-in user no query runs and followPosts is left unchanged.
    if (UserManager.getLoginUser() == null) {
      return
    }
    viewModelScope.launch(FollowQueryErrorHandler(this@PostFollowViewModel)) {
      withContext(Dispatchers.IO) {
        val userId = UserManager.getUserId()
        var posts = SocialApi.listPosts(userId.toLong(), 1)
        // Nothing loaded yet: take every fetched post
        if (this@PostFollowViewModel.posts.size == 0) {
          this@PostFollowViewModel.posts.addAll(0, posts)
          followPosts.postSuccess(posts)
          return@withContext
        }
        //过滤出库中没有的新动态
        val oldIds = this@PostFollowViewModel.posts.map { it.id }
        // Posts are matched by id: for example, held ids [5,4] and fetched ids [7,6,5] leave
        // [7,6], which are then put ahead of the older ones.
        posts = posts.filter { !oldIds.contains(it.id) }
        //更新库
        this@PostFollowViewModel.posts.addAll(0, posts)
        followPosts.postSuccess(posts)
      }
    }
  }

  class FollowQueryErrorHandler(
    val model: PostFollowViewModel
  ) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
      LiveDataErrors.postError(model.followPosts)
    }
  }
}

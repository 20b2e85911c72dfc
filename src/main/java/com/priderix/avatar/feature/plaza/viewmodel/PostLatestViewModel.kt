/*
 * Loads the latest-posts feed. queryLatestPost fetches page 1 on the IO dispatcher, keeps every
 * post seen in posts with the newest at the front, and publishes through latestPosts only the
 * posts not held yet. loadNew advances page and hands further loading to QueryLatestPostByPage
 * with this model. Both launches share LatestQueryErrorHandler, which turns any exception into an
 * error state on latestPosts.
 */
package com.priderix.avatar.feature.plaza.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.history.SocialApi
import app.plaza.coroutine.QueryLatestPostByPage
import com.priderix.avatar.velritec.base.SingleLiveEvent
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

class PostLatestViewModel : ViewModel() {
  var page = 1
  var posts = arrayListOf<AvatarPost>()
  val postIds = mutableListOf<Int>()

  /** The load-more page counter and the pages asked for, as the paging listener reads them. */
  @JvmField
  var currentPage = 1
  @JvmField
  val queriedPages = mutableListOf<Int>()

  val refreshEvent = SingleLiveEvent<Boolean>()
  val latestPosts = SingleStateLiveData<List<AvatarPost>>()

  fun queryLatestPost() {
    viewModelScope.launch(LatestQueryErrorHandler(this@PostLatestViewModel)) {
      withContext(Dispatchers.IO) {
        var posts = SocialApi.listFavorites(UserManager.getUserId(), 1) //最新动态不分页查询
        // Nothing loaded yet: take every fetched post
        if (this@PostLatestViewModel.posts.size == 0) {
          this@PostLatestViewModel.posts.addAll(0, posts)
          latestPosts.postSuccess(posts)
          return@withContext
        }
        //过滤出库中没有的新动态
        val oldIds = this@PostLatestViewModel.posts.map { it.id }
        // A refresh publishes only unseen ids, so an empty list means page 1 held nothing new,
        // while the first load publishes the whole fetch.
        posts = posts.filter { !oldIds.contains(it.id) }
        //更新库
        this@PostLatestViewModel.posts.addAll(0, posts)

        latestPosts.postSuccess(posts)
      }
    }
  }

  /**
   * Loads the next page of the feed; a page already loaded is not asked for again.
   */
  fun loadNew() {
    // page advances before the check, so it moves on even when the launch is skipped.
    page++
    if (postIds.contains(page)) return
    viewModelScope.launch(LatestQueryErrorHandler(this@PostLatestViewModel)) {
      // The coroutine starts on viewModelScope's main dispatcher, so any move to a background
      // thread is left to QueryLatestPostByPage.
      QueryLatestPostByPage(this@PostLatestViewModel).run()
    }
  }

  class LatestQueryErrorHandler(
    val model: PostLatestViewModel
  ) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
      LiveDataErrors.postError(model.latestPosts)
    }
  }
}

/*
 * Builds the plaza recommendation feed and the category list for its screen. queryRecommendPost
 * fetches recommendations on the IO dispatcher and merges them into postList so that pinned posts
 * stay ahead of the rest. It reports through recommendPosts, and RecommendExceptionHandler turns
 * any thrown error into an error state there. fetchCategories downloads categories, stores them in
 * the database and marks the day in shared preferences. It then reads back through
 * loadCategoriesFromDb on both success and failure, which emits on categoryEvent.
 */
package com.priderix.avatar.feature.plaza.viewmodel

import androidx.lifecycle.viewModelScope
import api.ApiServices
import app.avatar2.AvatarCategory
import app.avatar2.AvatarPost
import app.history.SocialApi
import app.session.UserManager
import com.blankj.utilcode.util.SPUtils
import com.priderix.avatar.core.base.BaseViewModel
import com.priderix.avatar.velritec.base.SingleLiveEvent
import com.priderix.avatar.core.repo.dao.AppDataBase
import com.priderix.avatar.core.repo.provider.LiveDataErrors
import com.priderix.avatar.feature.base.livedata.SingleStateLiveData
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PostRecommendViewModel : BaseViewModel() {

    val recommendPosts = SingleStateLiveData<List<AvatarPost>>()
    val categoryEvent = SingleLiveEvent<List<AvatarCategory>>()

    @JvmField
    var page = 1
    /**
     * Accumulated feed across calls; it is the only record of what was already loaded, and later
     * calls use it to drop duplicates.
     */
    var postList = ArrayList<AvatarPost>()
    @JvmField
    val pendingIds: MutableList<Int> = ArrayList()

    fun getTodayKey(): String {
        val current = Date()
        // Locale.ENGLISH keeps the digits ASCII, and the default time zone decides the day, so the
        // key changes at local midnight.
        val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
        val key = "AVATAR_CATEGORY_LOAD_DATE_${dateFormat.format(current)}"
        return key
    }

    fun loadCategoriesFromDb() {
        // Runs the query on the IO scheduler, hence postValue; an error is only printed and
        // categoryEvent gets nothing.
        val disposable = AppDataBase.instance.categoryDao.getAllCategories().subscribeOn(Schedulers.io()).subscribe({
            categoryEvent.postValue(it)
        }, {
            it.printStackTrace()
        })
        addDisposable(disposable)
    }

    fun queryRecommendPost() {
        viewModelScope.launch(RecommendExceptionHandler(this)) {
            withContext(Dispatchers.IO) {
                // The page argument is fixed at 1, so every call asks for the first page again.
                val recommend = SocialApi.listRecommend(UserManager.getUserId(), 1)
                // First load: two filters put pinned posts first, each group keeping server order,
                // and the whole list is posted.
                if (postList.size == 0) {
                    // 置顶动态排在前面
                    val sortPosts  = recommend.filter { it.isTop }
                    val others  = recommend.filter { !it.isTop }
                    postList.addAll(sortPosts)
                    postList.addAll(others)
                    recommendPosts.postSuccess(postList)
                } else {
                    // Later loads keep only posts whose id is not yet in postList.
                    val ids = postList.map { it.id }
                    val curr = recommend.filter { post ->
                        !ids.contains(post.id)
                    }
                    val sortPosts  = curr.filter { it.isTop }
                    val others  = curr.filter { !it.isTop }

                    // 新的置顶动态插到最前，其余插到最后一条置顶动态之后
                    postList.addAll(0, sortPosts)
                    // Example: postList [T1, A], new [T2, C] gives [T2, T1, A]; lastTop is 1, so C
                    // goes in at 2, giving [T2, T1, C, A]. With no pinned post, indexOfLast gives
                    // -1 and others go in at 0.
                    val lastTop = postList.indexOfLast { it.isTop }
                    postList.addAll(lastTop + 1, others)
                    // Observers get just the new posts here, while postList holds the merged
                    // order.
                    recommendPosts.postSuccess(curr)
                }
            }
        }
    }

    fun fetchCategories() {
        val sharedPre = SPUtils.getInstance()
        val categoryDao = AppDataBase.instance.categoryDao
        // retry(3) resubscribes after a failure up to three times, so up to four requests. Either
        // outcome ends in loadCategoriesFromDb, so stored categories still show offline.
        val disposable = ApiServices
            .getCdnApi()
            .listCategory()
            .retry(3)
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                // Runs on the IO thread before the subscriber; if insertAll throws, the day flag
                // is not written and the error path runs.
                categoryDao.insertAll(it)
                sharedPre.put(getTodayKey(), true)
            }
            .subscribe(
                { loadCategoriesFromDb() },
                { loadCategoriesFromDb() }
            )
        addDisposable(disposable)
    }

    private class RecommendExceptionHandler(private val model: PostRecommendViewModel) : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(
            CoroutineExceptionHandler
        ) {
        /**
         * The exception itself is dropped; only the error state reaches the observer.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            LiveDataErrors.postError(model.recommendPosts)
        }
    }
}

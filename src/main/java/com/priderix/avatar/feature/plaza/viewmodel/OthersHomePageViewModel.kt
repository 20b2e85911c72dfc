/*
 * Holds the screen state for another user's home page: their profile, a paged list of their posts,
 * and a follow action, each fetched on the IO dispatcher and reported through its own LiveData as
 * success or error. queryUserProfile posts the profile and then asks for the first page of posts.
 * The shared pageIndex decides which page each post request fetches.
 */
package com.priderix.avatar.feature.plaza.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiServices
import app.cache.FollowManager
import com.priderix.avatar.core.repo.provider.postError
import com.priderix.avatar.feature.base.livedata.SingleStateLiveData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.avatar2.AvatarPost
import app.avatar2.AvatarUserProfile
import app.session.UserManager
import app.history.SocialApi

class OthersHomePageViewModel : ViewModel() {

    val profileLiveData = SingleStateLiveData<AvatarUserProfile>()
    val postListLiveData = SingleStateLiveData<List<AvatarPost>>()
    var unfollowLiveData = SingleStateLiveData<Long?>()
    var followLiveData = SingleStateLiveData<Boolean>()
    val statusLiveData = SingleStateLiveData<Boolean>()
    /**
     * Page sent with the next post request. Example: a call with isRefresh false fetches page 1
     * and leaves 2, then a call with true fetches page 2 and leaves 3.
     */
    private var pageIndex = 1

    fun followUser(userId: Long) {
        // With nobody logged in, nothing is requested or posted.
        UserManager.getLoginUser() ?: return

        // Any exception in the block, from the request or from loadFollowings, ends in
        // followLiveData.postError().
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> followLiveData.postError() }) {
            withContext(Dispatchers.IO) {
                SocialApi.followUser(userId)
                followLiveData.postSuccess(true)
                FollowManager.loadFollowings()
            }
        }
    }

    fun queryPostList(userId:Long,isRefresh:Boolean) {
        // Any call without the flag starts again from the first page
        if (!isRefresh) {
            pageIndex = 1
        }
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> postListLiveData.postError() }) {
            withContext(Dispatchers.IO) {
                // A null body makes the !! below throw, so the handler posts an error and
                // pageIndex stays put.
                val data = ApiServices.getAvatarSecondService().getPostList(userId, UserManager.getUserId(), pageIndex).execute().body()

                    postListLiveData.postSuccess(data!! )

                    // Advanced only after a page was posted, so a failed request is asked for
                    // again by the next call.
                    pageIndex++
            }
        }

    }

    /**
     * The next page of the user's posts, or the first again when isRefresh is set.
     */
    fun loadUserPosts(userId: Long, isRefresh: Boolean) = queryPostList(userId, isRefresh)

    fun queryUserProfile(userId: Long) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> profileLiveData.postError() }) {
            withContext(Dispatchers.IO) {

                val loginUserId = UserManager.getUserId()

                val data = ApiServices.getAvatarSecondService()
                    .getUserProfile(userId, loginUserId).execute().body()

                // A null profile body throws here, so the first page of posts is not requested.
                profileLiveData.postSuccess(data!!)

                // Load the first page of the user's posts once the profile is in
                queryPostList(userId,false)
            }
        }
    }
}

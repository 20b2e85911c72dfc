/*
 * Holds user search state as two LiveData holders of mention-user lists plus a mutable in-memory
 * list, all public for callers to fill.
 */
package com.priderix.avatar.feature.plaza.viewmodel

import androidx.lifecycle.ViewModel
import com.priderix.avatar.feature.base.livedata.SingleStateLiveData
import app.avatar2.AvatarMentionUser

class UserSearchResultViewModel : ViewModel() {

    val resultList = SingleStateLiveData<List<AvatarMentionUser>>()

    val cachedUsers = ArrayList<AvatarMentionUser>()

    val searchState = SingleStateLiveData<List<AvatarMentionUser>>()
}

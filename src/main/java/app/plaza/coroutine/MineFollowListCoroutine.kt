/*
 * Builds a mention candidate list from cached comment selections, then followings, then followers,
 * and publishes it to UserSearchResultViewModel. It runs on the caller's thread and does no
 * network work.
 */
package app.plaza.coroutine

import app.avatar2.AvatarMentionUser
import app.cache.FollowManager
import comment.selection.CommentSelectionCache
import com.priderix.avatar.feature.plaza.viewmodel.UserSearchResultViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * 显示个人关注列表
 */
fun showMineFollowList(viewModel: UserSearchResultViewModel) {
    val resultUsers = arrayListOf<AvatarMentionUser>()
    // Selections are copied as they are, without any duplicate check between them.
    CommentSelectionCache.selections.forEach {
        resultUsers.add(it)
    }
    FollowManager.followings.forEach {
        val avatarMentionUser = AvatarMentionUser(
            it.userId,
            it.headImage,
            it.nickname
        )
        // count < 1 means no entry with this userId exists yet, so the first occurrence wins; for
        // example, user 5 both followed and following keeps only the following entry. Each check
        // scans the whole list.
        if (resultUsers.count { item ->
                item.userId == it.userId
            } < 1) {
            resultUsers.add(avatarMentionUser)
        }
    }

    FollowManager.followers.forEach {
        val avatarMentionUser = AvatarMentionUser(
            it.userId,
            it.headImage,
            it.nickname
        )
        if (resultUsers.count { item ->
                item.userId == it.userId
            } < 1) {
            resultUsers.add(avatarMentionUser)
        }
    }
    // addAll appends, so each call adds to whatever cachedUsers already holds.
    viewModel.cachedUsers.addAll(resultUsers)
    viewModel.resultList.setSuccess(resultUsers)
}

/**
 * showMineFollowList as a coroutine block: launching it runs showMineFollowList.
 */
class MineFollowListCoroutine(
    private val viewModel: UserSearchResultViewModel
) : suspend CoroutineScope.() -> Unit {
    constructor(
        viewModel: UserSearchResultViewModel,
        continuation: Continuation<*>?
    ) : this(viewModel)

    override suspend fun invoke(p1: CoroutineScope) {
        showMineFollowList(viewModel)
    }
}

package filter

import app.avatar2.AvatarPost
import app.session.UserManager
import app.util.PostUtils

/**
 * Posts kept out of the feeds: those PostUtils.matches (the HistoryCache's), and those the user
 * blocked (不感兴趣) or whose author they blocked (拉黑), as the user info synced after a block lists
 * them.
 */
object PostFilter {
    @JvmStatic
    fun isHidden(post: AvatarPost): Boolean = PostUtils.matches(post) || UserManager.getLoginUser()?.let {
        it.blockPostList.orEmpty().contains(post.id.toString()) || it.blockUserList.orEmpty().contains(post.userId.toString())
    } == true
}

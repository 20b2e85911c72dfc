/*
 * Loads all comments of a post for the current user, splits them into top-level comments and
 * replies, and publishes both through the view model.
 */
package app.plaza.coroutine

import app.avatar2.AvatarPostComment
import app.cache.LikeCountCache
import app.history.SocialApi
import app.session.UserManager
import com.blankj.utilcode.util.GsonUtils
import com.priderix.avatar.feature.plaza.viewmodel.CommentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QueryPostCommentCoroutine(
    private val postId: Long,
    private val viewModel: CommentViewModel
) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        val userId = UserManager.getUserId()
        val commentsList = SocialApi.listMessages(userId, postId)
        val commentsGroupByParentCommentId =
            commentsList.filter { it.parentCommentId == null } // 一级评论
        val allEmpty =
            commentsList.filter { it.parentCommentId != null } // 二级评论
        // 按照 parentCommentId 对二级评论进行分类
        var map: Map<Long, List<AvatarPostComment>> =
            allEmpty.groupBy { it.parentCommentId }
        // replyMap is set before commentsState is posted below, so it already holds the replies
        // when the top-level list is published.
        viewModel.replyMap = map
        // debug text only, not written anywhere
        "commentsGroupByParentCommentId:一级评论 ${GsonUtils.toJson(commentsGroupByParentCommentId)}"
        "commentsGroupByParentCommentId:二级评论 " + GsonUtils.toJson(viewModel.replyMap)
        viewModel.commentsState.postSuccess(commentsGroupByParentCommentId)
        // The stored count includes replies: 3 top-level comments and 2 replies store 5.
        LikeCountCache.likeCounts[postId] = commentsList.size
    }
}

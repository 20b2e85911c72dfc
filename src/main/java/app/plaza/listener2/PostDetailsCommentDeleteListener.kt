/*
 * Delete callback for a comment popup on the post details page. It stores the row position in the
 * fragment's currentPosition first, then calls deleteComment with the comment id converted to
 * Long.
 */
package app.plaza.listener2

import app.avatar2.AvatarPostComment
import popup.CommentPopupWindow
import com.priderix.avatar.feature.plaza.ui.fragment.PostDetailsCommentFragment

class PostDetailsCommentDeleteListener(
    private val fragment: PostDetailsCommentFragment,
    private val position: Int,
    private val postComment: AvatarPostComment
) : CommentPopupWindow.OnDeleteListener {

    override fun onDelete() {
        fragment.currentPosition = position
        fragment.commentViewModel.deleteComment(postComment.id.toLong())
    }
}

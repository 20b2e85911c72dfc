/*
 * Delete callback for the comment popup of a secondary comment view. It records the comment's
 * position in removePosition on the view, then hands the comment to
 * commendListener.onCommendLongClick.
 */
package app.plaza.comment

import app.avatar2.AvatarPostComment
import com.priderix.avatar.feature.plaza.ui.view.SecondaryCommendView
import popup.CommentPopupWindow

class SecondaryCommentDeleteListener(
    private val commendView: SecondaryCommendView,
    private val position: Int,
    private val comment: AvatarPostComment
) : CommentPopupWindow.OnDeleteListener {
    override fun onDelete() {
        // 记住位置
        commendView.removePosition = position
        // 回调
        commendView.commendListener?.onCommendLongClick(comment)
    }
}

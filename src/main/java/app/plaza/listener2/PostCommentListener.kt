package app.plaza.listener2

import com.priderix.avatar.feature.plaza.ui.adapter.PostCommendAdapter
import com.priderix.avatar.feature.plaza.ui.fragment.PostDetailsCommentFragment
import app.avatar2.AvatarPostComment

class PostCommentListener(private val fragment: PostDetailsCommentFragment) :
    PostCommendAdapter.OnCommendInteractionListener {
    override fun onLikeClick(position: Int, avatarPostComment: AvatarPostComment) {
        fragment.isLoading = true
        fragment.currentPosition = position
        // The position is stored first so the affected row stays known; the !! throws if the
        // comment has no id.
        fragment.commentViewModel.deleteComment(avatarPostComment.getId()!!)
    }

    override fun onReplyClick(position: Int, avatarPostComment: AvatarPostComment) {
        fragment.currentPosition = position
        // currentPosition is set before commentEvent so observers of the event see the matching
        // row.
        fragment.commentViewModel.commentEvent.value = avatarPostComment
    }
}

package app.plaza.listener2

import com.priderix.avatar.feature.plaza.ui.adapter.PostCommendAdapter
import com.priderix.avatar.feature.plaza.ui.fragment.PostDetailsCommentFragment
import app.avatar2.AvatarPostComment
import app.plaza.coroutine.LikeCommentCoroutine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PostCommentListener(private val fragment: PostDetailsCommentFragment) :
    PostCommendAdapter.OnCommendInteractionListener {
    override fun onLikeClick(position: Int, avatarPostComment: AvatarPostComment) {
        fragment.isLoading = true
        fragment.currentPosition = position
        // The position is stored first so the affected row stays known; the !! throws if the
        // comment has no id. The ids go in the order PostCommentClickHandler passes them.
        fragment.commentViewModel.viewModelScope.launch(
            block = LikeCommentCoroutine(
                avatarPostComment.postId,
                avatarPostComment.getId()!!,
                fragment.commentViewModel
            )
        )
    }

    override fun onReplyClick(position: Int, avatarPostComment: AvatarPostComment) {
        fragment.currentPosition = position
        // currentPosition is set before commentEvent so observers of the event see the matching
        // row.
        fragment.commentViewModel.commentEvent.value = avatarPostComment
    }
}

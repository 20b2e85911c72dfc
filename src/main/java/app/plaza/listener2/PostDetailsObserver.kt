/*
 * One observer class serves five LiveData streams of the post details screen, chosen by the type
 * code given at construction. Code 0 sets up a reply to a selected comment, 1 follows a comment
 * send, 2 follows a follow or unfollow request, 3 follows a save, and any other code fills the
 * comment box's selection list. Each branch casts the incoming value to the type its stream
 * carries, so an observer registered with the wrong code for its stream throws ClassCastException.
 * Codes 1 to 3 read StateData states and switch loading views, toasts and dialogs to match.
 */
package app.plaza.listener2

import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import app.cache.FollowManager
import app.cache.LikeCountCache
import app.avatar2.AvatarPostComment
import app.avatar2.AvatarPostCommentSelection as CommentCommonEmoji
import com.priderix.avatar.core.ui.dialog.SaveAvatarSuccessHintDialog
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.base.livedata.StateData
import com.priderix.avatar.feature.base.livedata.StateData.State.ERROR
import com.priderix.avatar.feature.base.livedata.StateData.State.LOADING
import com.priderix.avatar.feature.base.livedata.StateData.State.SUCCESS
import com.priderix.avatar.feature.plaza.ui.fragment.PostDetailsFragment
import java.util.ArrayList

class PostDetailsObserver(private val fragment: PostDetailsFragment, private val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val message = value as AvatarPostComment
                // Replying turns the send button into cancel, names the target user in the hint
                // and opens the keyboard. It also removes photo attachment, including any image
                // already chosen, and resets lastText.
                with(fragment.binding.commentEditView) {
                    selectionCommentData = message
                    binding.tvSend.setText(R.string.cancel)
                    binding.editCommend.hint = "回复" + message.userName + ":"
                    KeyboardUtils.showSoftInput(binding.editCommend)
                    binding.ivAddPhoto.visibility = View.GONE
                    binding.layoutCommentImage.visibility = View.GONE
                    binding.ivCommentImage.setImageDrawable(null)
                    lastText = ""
                }
            }

            1 -> {
                val viewData = value as StateData<*>
                when (viewData.state) {
                    LOADING -> fragment.binding.loadingView.visibility = View.VISIBLE
                    ERROR -> {
                        fragment.binding.loadingView.visibility = View.GONE
                        ToastUtils.showShort(R.string.toast_send_comment_fail)
                    }

                    // On success the edit box goes back to its default hint, send label and photo
                    // button, and the reply target is cleared.
                    SUCCESS -> {
                        fragment.binding.loadingView.visibility = View.GONE
                        with(fragment.binding.commentEditView) {
                            binding.editCommend.setText("")
                            binding.editCommend.setHint(R.string.fragment_dynamic_details_edit_commend_hint)
                            binding.tvSend.setText(R.string.fragment_dynamic_details_tv_send)
                            binding.ivAddPhoto.visibility = View.VISIBLE
                            lastText = ""
                            selectionCommentData = null
                        }
                        val commentFragment = fragment.commentFragmentLazy.value
                        val data = viewData.data as AvatarPostComment?
                        if (data != null) {
                            // A negative replyPosition means no reply row is pending, so the
                            // comment is appended to the top-level list.
                            if (commentFragment.replyPosition < 0) {
                                commentFragment.commentAdapter.addData(data)
                            } else {
                                // 回复某条评论时，将新评论加入该评论的子评论列表
                                val map = commentFragment.commentAdapter.childCommentMap.toMutableMap()
                                val collection = map[data.parentCommentId]
                                if (collection.isNullOrEmpty()) {
                                    map[data.parentCommentId] = arrayListOf(data)
                                } else {
                                    (map[data.parentCommentId] as ArrayList<AvatarPostComment>).add(data)
                                }
                                commentFragment.commentAdapter.childCommentMap = map
                                commentFragment.commentAdapter.notifyItemChanged(commentFragment.replyPosition)
                                commentFragment.replyPosition = -1
                            }
                        }
                        // The count stored in LikeCountCache under this post's id goes up by one,
                        // starting at 1 when no entry exists.
                        fragment.post?.let {
                            val postId = it.id.toLong()
                            val count = LikeCountCache.likeCounts[postId]
                            if (count != null) {
                                LikeCountCache.likeCounts[postId] = count + 1
                            } else {
                                LikeCountCache.likeCounts[postId] = 1
                            }
                        }
                        fragment.binding.rootView.post(androidx.constraintlayout.helper.widget.HostDispatchRunnable(fragment))
                    }

                    else -> {}
                }
            }

            2 -> {
                val viewData = value as StateData<*>
                val post = fragment.post
                if (post != null) {
                    // The request toggles the current state, so the expected state is the opposite
                    // of isFollow. It picks which failure toast to show and is the value stored on
                    // success.
                    val expectedFollowState = !post.isFollow
                    when (viewData.state) {
                        ERROR -> if (expectedFollowState) {
                            ToastUtils.showShort(R.string.toast_follow_mine_post_fail)
                        } else {
                            ToastUtils.showShort(R.string.toast_un_follow_mine_post_fail)
                        }

                        SUCCESS -> {
                            // The post changes only on SUCCESS; LOADING and other states leave the
                            // post and the label untouched.
                            post.isFollow = expectedFollowState
                            FollowManager.cacheFollowState(post)
                            fragment.postFragmentLazy.value.updateFollowState(post)
                            if (post.isFollow) {
                                fragment.binding.contentText.setText(R.string.already_follow)
                            } else {
                                fragment.binding.contentText.setText(R.string.add_follow)
                            }
                        }

                        else -> {}
                    }
                }
            }

            3 -> {
                val viewData = value as StateData<*>
                when (viewData.state) {
                    // mediaFrame is shown while saving and hidden once the save ends, whether it
                    // succeeded or failed.
                    LOADING -> fragment.binding.mediaFrame.visibility = View.VISIBLE
                    ERROR -> fragment.binding.mediaFrame.visibility = View.GONE
                    SUCCESS -> {
                        fragment.binding.mediaFrame.visibility = View.GONE
                        // The success dialog appears only when the result data is true; a null or
                        // false result finishes silently.
                        if (viewData.data != null && viewData.data as Boolean) {
                            SaveAvatarSuccessHintDialog().show(
                                fragment.childFragmentManager, "SaveAvatarSuccessHintDialog"
                            )
                        }
                    }

                    else -> {}
                }
            }

            else -> {
                val viewData = value as StateData<*>
                when (viewData.state) {
                    // Only a successful, non-null result reaches the comment edit view, cast to a
                    // list of selection items.
                    SUCCESS -> if (viewData.data != null) fragment.binding.commentEditView.setSelectionComment(
                        viewData.data as List<CommentCommonEmoji>
                    )

                    else -> {}
                }
            }
        }
    }
}

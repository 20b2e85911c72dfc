/*
 * Keeps PostDetailsFragment's layout in step with the soft keyboard and the scroll position. When
 * the keyboard height changes, commentEditView's bottom margin moves and its expression panel is
 * toggled. Scrolling past 53dp fades the header avatar, and for other users' posts contentText, in
 * or out. Both callbacks read and write the fragment's binding directly.
 */
package app.plaza.listener2

import android.view.View
import android.view.animation.AnimationUtils
import androidx.constraintlayout.helper.widget.HostDispatchRunnable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.plaza.ui.fragment.PostDetailsFragment
import app.session.UserManager

class PostDetailsLayoutListener(private val fragment: PostDetailsFragment, s: Int) : NestedScrollView.OnScrollChangeListener, KeyboardUtils.OnSoftInputChangedListener {
    override fun onSoftInputChanged(height: Int) {
        // Setting bottomMargin to the keyboard height lifts the edit view above the keyboard. A
        // height of 0 puts it back at the bottom.
        fragment.binding.commentEditView.layoutParams = (fragment.binding.commentEditView.layoutParams as ConstraintLayout.LayoutParams).apply {
            bottomMargin = height
        }
        if (height > 0) {
            fragment.binding.commentEditView.apply {
                // HostDispatchRunnable is queued with post, so it runs after this callback returns
                // and the new margin is set.
                binding.root.post(HostDispatchRunnable(this))
            }
            fragment.binding.commentEditView.setExpressionVisible(true)
        } else {
            fragment.binding.commentEditView.apply {
                // The selection view waits for the keyboard to close, and clearing the flag makes
                // it appear once per request.
                if (pendingSelectionShow) {
                    binding.selectionView.visibility = View.VISIBLE
                    pendingSelectionShow = false
                }
            }
            fragment.binding.commentEditView.setExpressionVisible(false)
        }
    }

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val viewHeight = fragment.binding.scrollView.height
        // The threshold is in pixels: at density 3, 53dp is 159px, so scrollY 200 shows the avatar
        // and 100 hides it.
        if (scrollY > SizeUtils.dp2px(53f)) {
            // Checking the current visibility keeps the animation from restarting on every scroll
            // event on the same side of the threshold.
            if (fragment.binding.avatarImage.visibility != View.VISIBLE) {
                val animation = AnimationUtils.loadAnimation(fragment.context, R.anim.view_show_feed_in)
                fragment.binding.avatarImage.animation = animation
                fragment.binding.avatarImage.visibility = View.VISIBLE
                // 如果是自己的帖子 头像昵称下的点赞评论文字不消失
                if (UserManager.getUserId() != fragment.post?.getUserId()) {
                    fragment.binding.contentText.animation = animation
                    fragment.binding.contentText.visibility = View.VISIBLE
                }
            }
        } else {
            if (fragment.binding.avatarImage.visibility != View.GONE) {
                val animation = AnimationUtils.loadAnimation(fragment.context, R.anim.view_show_feed_out)
                fragment.binding.avatarImage.animation = animation
                fragment.binding.avatarImage.visibility = View.GONE
                // 如果是自己的帖子 头像昵称下的点赞评论文字不消失
                if (UserManager.getUserId() != fragment.post?.getUserId()) {
                    fragment.binding.contentText.animation = animation
                    fragment.binding.contentText.visibility = View.GONE
                }
            }
        }
    }
}

/*
 * Handles clicks for the comment editor, with action choosing the behaviour. Values 0 to 3 are
 * small UI steps that return at once, and any other value runs the send path. Sending hides the
 * keyboard and both panels. It then resets the editor if both the text and the image path in
 * lastText are empty, and rejects images over 5 MB. Otherwise it passes the reply target, text and
 * image path to the interaction listener.
 */
package app.plaza.comment

import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.plaza.ui.view.PostCommentEditView

class PostCommentClickListener(private val commentEditView: PostCommentEditView, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                PostCommentEditView.onSelectionToggleClick(commentEditView, v)
                return
            }

            1 -> {
                commentEditView.onViewInteractionListener?.onEditorShown()
                return
            }

            2 -> {
                commentEditView.binding.layoutCommentImage.visibility = View.GONE
                // Clearing lastText drops the attached image path, so a later send treats the
                // comment as having no image.
                commentEditView.lastText = ""
                return
            }

            3 -> {
                commentEditView.binding.expressionView.visibility = View.GONE
                return
            }

            else -> {}
        }
        // 点击发送时
        val text = commentEditView.binding.editText.text.toString().trim()

        KeyboardUtils.hideSoftInput(commentEditView.binding.editText)
        commentEditView.binding.layoutCommentImage.visibility = View.GONE
        commentEditView.binding.expressionView.visibility = View.GONE

        // Blank text alone does not cancel a send; an image path in lastText is enough to
        // continue.
        if (TextUtils.isEmpty(text) && TextUtils.isEmpty(commentEditView.lastText)) {
            commentEditView.run {
                binding.editText.setHint(R.string.fragment_dynamic_details_edit_commend_hint)
                binding.expressionButton.visibility = View.VISIBLE
                binding.sendButton.setText(R.string.fragment_dynamic_details_tv_send)
                // Clearing selectionCommentData drops the reply target, so the next send reports a
                // null commentId.
                selectionCommentData = null
            }
            return
        }
        // The limit is 5 * 1024 * 1024 = 5,242,880 bytes. A larger image only shows a toast, and
        // the editor keeps its text and image.
        if (FileUtils.getFileLength(commentEditView.lastText) > 5 * 1024 * 1024) {
            ToastUtils.showShort(R.string.toast_comment_photo_max_length)
            return
        }

        commentEditView.onViewInteractionListener?.onCommentSent(
            commentId = commentEditView.selectionCommentData?.id,
            content = text,
            imagePath = commentEditView.lastText
        )
    }
}

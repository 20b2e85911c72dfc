/*
 * Inserts a colored "@name " mention at the cursor of the post editor. It also records the
 * mention's span, with the user as JSON, in the editor's mentionRanges, the list that
 * MentionTextWatcher shifts or drops as the text is edited.
 */
package app.plaza.listener

import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import app.avatar2.AvatarMentionUser
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.priderix.avatar.feature.plaza.ui.dialog.PostSendDialog
import com.priderix.avatar.feature.plaza.ui.dialog.UserSearchDialog
import text.range.FormattedRange

class MentionInsertListener(private val dialog: PostSendDialog) : UserSearchDialog.OnUserSelectListener {
    override fun onUserSelected(user: AvatarMentionUser) {
        val editable: Editable? = dialog.binding.editContent.text
        if (editable != null) {
            val mentionStr = "@" + user.userName + " "
            val metadata = GsonUtils.toJson(user)
            val start: Int = dialog.binding.editContent.selectionStart
            // The end is exclusive and includes the trailing space. For example, user "ann" at
            // cursor 4 gives "@ann " covering 4..9.
            val end = start + mentionStr.length

            // This insert fires the text watcher, which shifts any ranges after the cursor. The
            // new range is added only afterwards, so it is not shifted. A multi-character insert
            // also passes the watcher's single-'@' deletion.
            editable.insert(start, mentionStr)
            editable.setSpan(
                ForegroundColorSpan(Color.parseColor("#DE8885")),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val range = FormattedRange(start, end).apply {
                this.text = metadata
            }
            dialog.binding.editContent.mentionRanges.add(range)
        }
        // The keyboard is shown even when the editor has no text object and nothing is inserted.
        KeyboardUtils.showSoftInput(dialog.binding.editContent)
    }
}

package app.plaza.listener

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.priderix.avatar.feature.plaza.ui.dialog.PostSendDialog
import text.range.TextSpan

class MentionTextWatcher(private val dialog: PostSendDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        /*
         * 文本替换前的回调。
         * start: 替换区域的起始位置
         * count: 被替换字符数
         * after: 替换字符的新的长度
         */
        val editable = dialog.binding.editContent.text
        // An edit at or past the end cannot move any earlier range.
        if (editable == null || start >= editable.length) {
            return
        }

        // 计算偏移量，正数表示向右偏移，负数表示向左偏移量零表示没有偏移。
        val offset = after - count
        // 替换终止位置（不包含）。
        val end = start + count
        // 删除在被删除范围内的 MentionSpan。
        val iter = dialog.binding.editContent.mentionRanges.iterator()
        while (iter.hasNext()) {
            val span = iter.next() as TextSpan
            // Ranges inside or overlapping the replaced region are dropped; those starting at or
            // after its end shift by offset. E.g. 2 chars replaced by 5 at 3: a range 7..10
            // becomes 10..13.
            if (span.isWithin(start, end) || span.overlaps(start, end)) {
                iter.remove()
            } else {
                if (span.start >= end) {
                    span.shift(offset)
                }
            }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Only single-character inserts are checked, so pasted text keeps its '@'.
        if (count != 1 || TextUtils.isEmpty(s)) {
            return
        }

        val newChar = s.toString()[start]
        val selectionStart: Int = dialog.binding.editContent.selectionStart
        if (newChar == '@') {
            // A typed '@' is removed again.
            dialog.binding.editContent.text?.delete(selectionStart - 1, selectionStart)
        }
    }

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            dialog.updatePublishButton()
        }
    }
}

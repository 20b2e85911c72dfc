/*
 * Keeps the fragment's edit text within its maxLines by restoring the last accepted text, with the
 * cursor at the end, whenever a change overflows.
 */
package app.imagetext.nav

import android.text.Editable
import android.text.TextWatcher
import com.priderix.avatar.feature.imagetext.ui.fragment.ImageTextFragment

internal class LineLimitTextWatcher(private val fragment: ImageTextFragment) :
    TextWatcher {
    /**
     * Starts empty, so an overflow on the very first edit clears the field.
     */
    private var lastText = ""
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        val lineCount: Int = fragment.binding.editText.lineCount
        val maxLines: Int = fragment.binding.editText.maxLines
        if (lineCount > fragment.binding.editText.maxLines) {
            // setText re-enters this watcher. With maxLines 3, pasting a fourth line restores the
            // earlier text.
            fragment.binding.editText.setText(lastText)
            fragment.binding.editText.setSelection(lastText.length)
        } else if (lineCount <= fragment.binding.editText.maxLines) {
            lastText = editable?.toString().orEmpty()
        }
    }
}

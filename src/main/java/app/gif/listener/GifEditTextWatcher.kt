/*
 * Copies the GIF edit screen's input text into the preview text view after every change; the
 * before-change and on-change callbacks do nothing.
 */
package app.gif.listener

import android.text.Editable
import android.text.TextWatcher
import com.priderix.avatar.feature.gif.ui.fragment.GifEditFragment

class GifEditTextWatcher(private val fragment: GifEditFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        fragment.binding.textColorView.binding.tvText.setText(s.toString())
    }
}

package dictionary

import android.text.Editable
import android.text.TextWatcher
import com.priderix.avatar.feature.dictionary.ui.fragment.DictionaryEditFragment

/**
 * Watches the explanation field. The explanation is read when the preview opens, so typing needs
 * no live update on this screen.
 */
class ExplanationTextWatcher(private val fragment: DictionaryEditFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}

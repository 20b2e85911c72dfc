package dictionary

import android.text.Editable
import android.text.TextWatcher
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.dictionary.ui.fragment.DictionaryEditFragment

/**
 * Fills the character grid from the typed entry; an empty entry shows the default text again.
 */
class DictionaryTextWatcher(private val fragment: DictionaryEditFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString().orEmpty()
        fragment.viewModel.splitIntoChars(
            text.ifEmpty { fragment.getString(R.string.fragment_dictionary_edit_edit_dictionary_default) }
        )
    }
}

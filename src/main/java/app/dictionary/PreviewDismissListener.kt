package app.dictionary

import com.priderix.avatar.feature.dictionary.ui.dialog.SaveSuccessHintDialog
import com.priderix.avatar.feature.dictionary.ui.fragment.DictionaryEditPreviewFragment

/**
 * The save-success hint's home button: leaves the dictionary screens for the home page.
 */
class PreviewDismissListener(
    private val fragment: DictionaryEditPreviewFragment,
) : SaveSuccessHintDialog.OnHomeClickListener {
    override fun onHomeClick() {
        fragment.activity?.finish()
    }
}

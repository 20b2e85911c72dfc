package com.priderix.avatar.feature.dictionary.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.priderix.avatar.feature.R

/**
 * Directions from the dictionary edit screen: to the preview, with the entry, the image path and
 * the explanation under the keys DictionaryEditPreviewFragmentArgs reads.
 */
class DictionaryEditFragmentDirections private constructor() {
    private data class ActionDictionaryEditToDictionaryPreview(
        val dictionary: String,
        val imagePath: String,
        val explanation: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_dictionaryEditFragment_to_dictionaryEditPreviewFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("dictionary", dictionary)
                putString("imagePath", imagePath)
                putString("explanation", explanation)
            }
    }

    companion object {
        @JvmStatic
        fun actionDictionaryEditToDictionaryPreview(
            dictionary: String,
            imagePath: String,
            explanation: String,
        ): NavDirections = ActionDictionaryEditToDictionaryPreview(dictionary, imagePath, explanation)
    }
}

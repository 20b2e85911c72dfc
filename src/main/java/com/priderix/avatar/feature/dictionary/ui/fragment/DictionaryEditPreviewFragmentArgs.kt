/*
 * Rebuilds the three string navigation arguments of the edit-preview screen from a Bundle.
 * fromBundle checks the keys in a fixed order (dictionary, explanation, then imagePath) and throws
 * on the first one that is absent or holds null, so a returned object always has all three values.
 */
package com.priderix.avatar.feature.dictionary.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class DictionaryEditPreviewFragmentArgs(
    val dictionary: String,
    val explanation: String,
    val imagePath: String
) : NavArgs {
    companion object {
        /**
         * Static, so Java callers can call it on the class without going through the companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): DictionaryEditPreviewFragmentArgs {
            // The class loader is set before any read, so the bundle unpacks its values with this
            // class's loader.
            bundle.setClassLoader(DictionaryEditPreviewFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("dictionary")) {
                throw IllegalArgumentException("Required argument \"dictionary\" is missing and does not have an android:defaultValue")
            } else {
                val dictionaryContent = bundle.getString("dictionary")
                    ?: throw IllegalArgumentException("Argument \"dictionary\" is marked as non-null but was passed a null value.")
                val titleName: String
                if (!bundle.containsKey("explanation")) {
                    throw IllegalArgumentException("Required argument \"explanation\" is missing and does not have an android:defaultValue")
                } else {
                    // titleName holds the explanation value, which becomes the second constructor
                    // argument.
                    titleName = bundle.getString("explanation") ?: throw IllegalArgumentException("Argument \"explanation\" is marked as non-null but was passed a null value.")
                    if (!bundle.containsKey("imagePath")) {
                        throw IllegalArgumentException("Required argument \"imagePath\" is missing and does not have an android:defaultValue")
                    } else {
                        val str = bundle.getString("imagePath") ?: throw IllegalArgumentException("Argument \"imagePath\" is marked as non-null but was passed a null value.")
                        return DictionaryEditPreviewFragmentArgs(dictionaryContent, titleName, str)
                    }
                }
            }
        }
    }
}

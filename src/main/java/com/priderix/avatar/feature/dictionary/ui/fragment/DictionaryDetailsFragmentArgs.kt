/*
 * Reads the required, non-null string argument dictionaryList from a Bundle. It throws
 * IllegalArgumentException when the key is absent or when its value is null.
 */
package com.priderix.avatar.feature.dictionary.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs
import callerix.nav.containsKeyWithLoader

data class DictionaryDetailsFragmentArgs(val dictionaryList: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DictionaryDetailsFragmentArgs {
            // A missing key and a null value are reported separately: a missing key fails here,
            // while a key mapped to null fails at the getString check below.
            if (!bundle.containsKeyWithLoader<DictionaryDetailsFragmentArgs>("dictionaryList")) {
                throw IllegalArgumentException("Required argument \"dictionaryList\" is missing and does not have an android:defaultValue")
            }
            val dictionaryList = bundle.getString("dictionaryList")
                ?: throw IllegalArgumentException("Argument \"dictionaryList\" is marked as non-null but was passed a null value.")
            return DictionaryDetailsFragmentArgs(dictionaryList)
        }
    }
}

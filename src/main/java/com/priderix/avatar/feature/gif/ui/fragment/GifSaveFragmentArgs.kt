/*
 * Reads the required non-null "path" string from a navigation argument Bundle into a typed holder,
 * and throws IllegalArgumentException when the key is absent or its value is null.
 */
package com.priderix.avatar.feature.gif.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class GifSaveFragmentArgs(
    val path: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GifSaveFragmentArgs {
            // Sets this class's own class loader on the bundle before any value is read from it.
            bundle.setClassLoader(GifSaveFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("path")) {
                throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
            }
            return GifSaveFragmentArgs(
                bundle.getString("path") ?: throw IllegalArgumentException(
                    "Argument \"path\" is marked as non-null but was passed a null value."
                )
            )
        }
    }
}

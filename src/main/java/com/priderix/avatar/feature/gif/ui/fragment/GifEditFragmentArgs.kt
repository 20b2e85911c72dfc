/*
 * Holds the edit screen's single required navigation argument, a String path. fromBundle throws
 * IllegalArgumentException if the key is missing or its value is null, because there is no
 * default.
 */
package com.priderix.avatar.feature.gif.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class GifEditFragmentArgs(
    val path: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GifEditFragmentArgs {
            // The class loader is set on the bundle before it is read.
            bundle.setClassLoader(GifEditFragmentArgs::class.java.classLoader)
            val __path : String?
            if (bundle.containsKey("path")) {
                __path = bundle.getString("path")
                if (__path == null) {
                    throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
            }
            return GifEditFragmentArgs(__path)
        }
    }
}

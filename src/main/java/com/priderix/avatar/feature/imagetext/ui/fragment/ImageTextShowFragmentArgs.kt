/*
 * Reads the fragment's one required "text" argument from a navigation Bundle into an immutable
 * value. fromBundle sets the bundle's class loader first. It then requires that the key exists and
 * holds a non-null string, and throws IllegalArgumentException otherwise; any string, even an
 * empty one, is accepted.
 */
package com.priderix.avatar.feature.imagetext.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class ImageTextShowFragmentArgs(
    val text: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImageTextShowFragmentArgs {
            bundle.setClassLoader(ImageTextShowFragmentArgs::class.java.classLoader)
            val __text : String?
            if (bundle.containsKey("text")) {
                __text = bundle.getString("text")
                if (__text == null) {
                    throw IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"text\" is missing and does not have an android:defaultValue")
            }
            return ImageTextShowFragmentArgs(__text)
        }
    }
}

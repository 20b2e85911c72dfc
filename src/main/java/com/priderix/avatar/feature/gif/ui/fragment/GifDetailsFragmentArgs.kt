/*
 * Carries the two navigation arguments of the GIF details screen: the starting index and the GIF
 * list as a JSON string. fromBundle requires both keys and a non-null list, and throws
 * IllegalArgumentException otherwise, so callers must always supply both.
 */
package com.priderix.avatar.feature.gif.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class GifDetailsFragmentArgs(
    val position: Int,
    val gifList: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GifDetailsFragmentArgs {
            // Set before reading so that the bundle unparcels its values with this class's loader.
            bundle.classLoader = GifDetailsFragmentArgs::class.java.classLoader
            val __position : Int
            if (bundle.containsKey("position")) {
                // getInt runs only after containsKey succeeds, so a missing key fails instead of
                // quietly reading 0.
                __position = bundle.getInt("position")
            } else {
                throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
            }

            val __gifList : String?
            if (bundle.containsKey("gifList")) {
                __gifList = bundle.getString("gifList")
                // A key that is present but holds null is rejected, just like a missing one.
                if (__gifList == null) {
                    throw IllegalArgumentException("Argument \"gifList\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"gifList\" is missing and does not have an android:defaultValue")
            }

            return GifDetailsFragmentArgs(__position, __gifList)
        }
    }
}

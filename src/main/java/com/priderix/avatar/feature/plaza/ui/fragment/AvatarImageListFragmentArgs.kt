/*
 * Rebuilds the navigation arguments for the avatar image list screen from a Bundle, requiring the
 * showPosition int key and failing fast when it is absent.
 */
package com.priderix.avatar.feature.plaza.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class AvatarImageListFragmentArgs(
    val showPosition: Int
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AvatarImageListFragmentArgs {
            bundle.setClassLoader(AvatarImageListFragmentArgs::class.java.classLoader)
            val __showPosition : Int
            // The key is checked first because getInt would silently return 0 for a missing key.
            if (bundle.containsKey("showPosition")) {
                __showPosition = bundle.getInt("showPosition")
            } else {
                throw IllegalArgumentException("Required argument \"showPosition\" is missing and does not have an android:defaultValue")
            }
            return AvatarImageListFragmentArgs(__showPosition)
        }
    }
}

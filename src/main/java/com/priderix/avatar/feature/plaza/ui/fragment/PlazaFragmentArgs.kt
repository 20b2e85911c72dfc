/*
 * Holds the navigation argument showPosition, which defaults to 0. fromBundle rebuilds it from a
 * Bundle.
 */
package com.priderix.avatar.feature.plaza.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class PlazaFragmentArgs(
    val showPosition: Int = 0,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlazaFragmentArgs {
            bundle.setClassLoader(PlazaFragmentArgs::class.java.classLoader)
            val __showPosition : Int
            // A missing key falls back to 0, the same value as the constructor default.
            if (bundle.containsKey("showPosition")) {
                __showPosition = bundle.getInt("showPosition")
            } else {
                __showPosition = 0
            }
            return PlazaFragmentArgs(__showPosition)
        }
    }
}

/*
 * Carries the userId navigation argument for the other user's home page and rebuilds it from a
 * Bundle.
 */
package com.priderix.avatar.feature.plaza.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class OthersHomePageFragmentArgs(
    val userId: Long
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OthersHomePageFragmentArgs {
            bundle.setClassLoader(OthersHomePageFragmentArgs::class.java.classLoader)
            // The argument has no default, so a bundle without "userId" fails at once instead of
            // yielding 0.
            if (!bundle.containsKey("userId")) {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            } else {
                val userId = bundle.getLong("userId")
                return OthersHomePageFragmentArgs(userId)
            }
        }
    }
}

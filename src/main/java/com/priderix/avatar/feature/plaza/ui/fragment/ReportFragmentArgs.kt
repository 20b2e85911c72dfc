/*
 * Carries the report screen's two ids as navigation arguments and rebuilds them from a Bundle.
 */
package com.priderix.avatar.feature.plaza.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReportFragmentArgs(
    val blockUserId: Long = 0,
    val blockPostId: Long = 0
) : NavArgs {
    companion object {
        @JvmStatic
        @SuppressWarnings("unchecked")
        fun fromBundle(bundle: Bundle): ReportFragmentArgs {
            bundle.setClassLoader(ReportFragmentArgs::class.java.classLoader)
            // Arguments are positional, with the user id first to match the declaration. An absent
            // key yields 0L rather than an error.
            return ReportFragmentArgs(
                if (bundle.containsKey("blockUserId")) bundle.getLong(
                    "blockUserId"
                ) else 0L,
                if (bundle.containsKey("blockPostId")) bundle.getLong("blockPostId") else 0L
            )
        }
    }
}

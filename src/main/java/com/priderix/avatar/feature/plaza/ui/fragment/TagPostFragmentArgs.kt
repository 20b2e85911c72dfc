/*
 * Holds the single required tagId navigation argument and builds it from a Bundle; fromBundle
 * forwards to ArgsFactory.fromBundle5, which checks for the key before reading it.
 */
package com.priderix.avatar.feature.plaza.ui.fragment

import callerix.nav.containsKeyWithLoader
import android.os.Bundle
import androidx.navigation.NavArgs

data class TagPostFragmentArgs(
    val tagId: Long,
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle) = ArgsFactory.fromBundle5(bundle)
  }

  object ArgsFactory {
    @JvmStatic
    fun fromBundle5(bundle: Bundle): TagPostFragmentArgs {
      // getLong returns 0 for a missing key, so a missing key is rejected here instead of read.
      if (!bundle.containsKeyWithLoader<TagPostFragmentArgs>("tagId")) {
        throw IllegalArgumentException("Required argument \"tagId\" is missing and does not have an android:defaultValue")
      }
      val tagId = bundle.getLong("tagId")
      return TagPostFragmentArgs(tagId)
    }
  }
}

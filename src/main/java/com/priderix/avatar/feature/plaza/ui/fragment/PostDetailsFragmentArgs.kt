/*
 * Parses this screen's navigation arguments: fromBundle requires a Long under the key userId and
 * wraps it in the holder, throwing when the key is absent.
 */
package com.priderix.avatar.feature.plaza.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class PostDetailsFragmentArgs(
  val userId: Long,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PostDetailsFragmentArgs {
      bundle.setClassLoader(PostDetailsFragmentArgs::class.java.classLoader)
      if (!bundle.containsKey("userId")) {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      val userId : Long = bundle.getLong("userId")
      return PostDetailsFragmentArgs(userId)
    }
  }
}

/*
 * Builds the fragment's arguments from a Bundle. fromBundle requires an "imagePath" key holding a
 * non-null string and throws IllegalArgumentException in every other case. Its two messages tell a
 * missing key apart from a null value.
 */
package com.priderix.avatar.feature.cartoonavatar.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

// 漫画头像保存页面
data class CartoonAvatarSaveFragmentArgs(
    val imagePath: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CartoonAvatarSaveFragmentArgs {
            // The bundle's class loader is set before any read, so its contents unmarshal with
            // this class's loader.
            bundle.classLoader = CartoonAvatarSaveFragmentArgs::class.java.classLoader
            val __imagePath : String
            if (bundle.containsKey("imagePath")) {
                // A key that is present but holds null is rejected here with its own message.
                __imagePath = bundle.getString("imagePath") ?:
                        throw IllegalArgumentException("Argument \"imagePath\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"imagePath\" is missing and does not have an android:defaultValue")
            }
            return CartoonAvatarSaveFragmentArgs(__imagePath)
        }
    }
}

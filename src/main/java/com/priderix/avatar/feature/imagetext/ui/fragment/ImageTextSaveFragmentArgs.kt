/*
 * Holds the save page's single required navigation argument and rebuilds it from a Bundle.
 * fromBundle first sets the bundle's class loader. It then requires the "imagePath" key to be
 * present and its string value to be non-null. Otherwise it throws IllegalArgumentException with a
 * message that tells the two cases apart.
 */
package com.priderix.avatar.feature.imagetext.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class ImageTextSaveFragmentArgs(
    val imagePath: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImageTextSaveFragmentArgs {
            bundle.classLoader = ImageTextSaveFragmentArgs::class.java.classLoader
            val __imagePath : String?
            if (bundle.containsKey("imagePath")) {
                __imagePath = bundle.getString("imagePath")
                if (__imagePath == null) {
                    throw IllegalArgumentException("Argument \"imagePath\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"imagePath\" is missing and does not have an android:defaultValue")
            }
            return ImageTextSaveFragmentArgs(__imagePath)
        }
    }
}

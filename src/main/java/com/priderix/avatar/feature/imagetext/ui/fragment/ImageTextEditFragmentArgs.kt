/*
 * Turns the navigation Bundle into the three strings the edit screen needs. fromBundle reads the
 * keys in turn (text, then localImagePath, then avatarMatchImage) and throws
 * IllegalArgumentException at the first one that is missing or holds null. A successful call
 * therefore always gives three non-null values.
 */
package com.priderix.avatar.feature.imagetext.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * As a data class, two argument sets with equal strings compare equal, and copy can change one
 * field.
 */
data class ImageTextEditFragmentArgs(
    val text: String,
    val localImagePath: String,
    val avatarMatchImage: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImageTextEditFragmentArgs {
            // The class loader is set before any key is read, so the bundle unparcels with this
            // app's classes.
            bundle.setClassLoader(ImageTextEditFragmentArgs::class.java.classLoader)
            val __text : String?
            if (bundle.containsKey("text")) {
                __text = bundle.getString("text")
                // A key that is present but holds null is rejected just like a missing key, with a
                // message that tells the two apart.
                if (__text == null) {
                    throw IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.")
                    }
                } else {
                throw IllegalArgumentException("Required argument \"text\" is missing and does not have an android:defaultValue")
                }
            val __localImagePath : String?
            if (bundle.containsKey("localImagePath")) {
                __localImagePath = bundle.getString("localImagePath")
                if (__localImagePath == null) {
                    throw IllegalArgumentException("Argument \"localImagePath\" is marked as non-null but was passed a null value.")
                    }
                } else {
                throw IllegalArgumentException("Required argument \"localImagePath\" is missing and does not have an android:defaultValue")
                }
            val __avatarMatchImage : String?
            if (bundle.containsKey("avatarMatchImage")) {
                __avatarMatchImage = bundle.getString("avatarMatchImage")
                if (__avatarMatchImage == null) {
                    throw IllegalArgumentException("Argument \"avatarMatchImage\" is marked as non-null but was passed a null value.")
                    }
                } else {
                throw IllegalArgumentException("Required argument \"avatarMatchImage\" is missing and does not have an android:defaultValue")
                }
            return ImageTextEditFragmentArgs(__text, __localImagePath, __avatarMatchImage)
        }
    }
}

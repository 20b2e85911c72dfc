/*
 * Carries a user avatar and name, with Gson JSON keys matching the property names.
 */
package model.upload

import com.google.gson.annotations.SerializedName

data class UploadUser(
    @SerializedName("userAvatar")
    val userAvatar: String,
    @SerializedName("userName")
    val userName: String
)

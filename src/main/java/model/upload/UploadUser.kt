package model.upload

import b3.c_2

/**
 * Each annotation value repeats its property name. Keep them paired when renaming.
 */
data class UploadUser(
    @c_2("userAvatar")
    val userAvatar: String,
    @c_2("userName")
    val userName: String
)

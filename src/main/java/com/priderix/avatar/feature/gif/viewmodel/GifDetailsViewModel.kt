package com.priderix.avatar.feature.gif.viewmodel

import androidx.lifecycle.ViewModel
import app.avatar2.AvatarImage

class GifDetailsViewModel : ViewModel() {

    /**
     * Null until a screen assigns it; it survives configuration changes with the ViewModel.
     */
    var gifDetailsRepo: AvatarImage? = null

    /** [gifDetailsRepo] under the names the list and the pager use. */
    var gifAvatarImage: AvatarImage?
        get() = gifDetailsRepo
        set(value) { gifDetailsRepo = value }

    var gifImage: AvatarImage?
        get() = gifDetailsRepo
        set(value) { gifDetailsRepo = value }

}

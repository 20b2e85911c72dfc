package com.priderix.avatar.feature.gif.viewmodel

import androidx.lifecycle.ViewModel
import app.avatar2.AvatarImage

class GifDetailsViewModel : ViewModel() {

    /**
     * Null until a screen assigns it; it survives configuration changes with the ViewModel.
     */
    var gifDetailsRepo: AvatarImage? = null

}

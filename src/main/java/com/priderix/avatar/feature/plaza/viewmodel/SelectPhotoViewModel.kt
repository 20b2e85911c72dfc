/*
 * Holds the album list and the photos the user has picked.
 */
package com.priderix.avatar.feature.plaza.viewmodel

import androidx.lifecycle.ViewModel
import app.media.PhotoAlbum
import app.media.PhotoItem
import com.priderix.avatar.velritec.base.SingleLiveEvent

class SelectPhotoViewModel : ViewModel() {

    val photoEvent = SingleLiveEvent<List<PhotoAlbum>>()

    /**
     * Mutable list shared with callers; selection changes are made directly on it.
     */
    @JvmField
    var selectedPhotos = ArrayList<PhotoItem>()
}

/*
 * Exposes three SingleLiveEvent fields carrying a Uri, a Boolean and an untyped value, each built
 * lazily on first access.
 */
package com.priderix.avatar.feature.cartoonavatar.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.priderix.avatar.velritec.base.SingleLiveEvent

class CartoonAvatarViewModel: ViewModel() {
    val uriEvent: SingleLiveEvent<Uri> by lazy { SingleLiveEvent<Uri>() }
    val boolEvent: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }
    val extraEvent: SingleLiveEvent<Any> by lazy { SingleLiveEvent<Any>() }

}

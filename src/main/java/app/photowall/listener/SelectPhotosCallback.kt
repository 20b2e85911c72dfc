package app.photowall.listener

import app.media.PhotoItem
import com.bumptech.glide.Glide
import com.priderix.avatar.feature.photowall.ui.fragment.PhotoWallEditFragment
import com.priderix.avatar.feature.plaza.ui.dialog.SelectPhotoDialog
import options.GlideOptions

class SelectPhotosCallback(private val fragment: PhotoWallEditFragment) : SelectPhotoDialog.OnPhotosSelectedListener {

    override fun onPhotosSelected(list: MutableList<PhotoItem>) {
        // Each photo loads separately, and every target fills the first slot still empty when it
        // finishes. Slots can therefore follow load completion rather than list order.
        list.forEachIndexed { index, photoItem ->
            val path = photoItem.path
            val builder = Glide.c(fragment.context)
                .g(fragment)
                .j()
                .Q(path)
            builder.I(
                GlideBitmapTarget(fragment),
                null, builder,
                GlideOptions.DEFAULT
            )
        }
    }
}

/*
 * Starts one Glide bitmap load per picked photo, each into its own GlideBitmapTarget bound to this
 * fragment.
 */
package app.photowall.listener

import app.media.PhotoItem
import com.bumptech.glide.Glide
import com.priderix.avatar.feature.photowall.ui.fragment.PhotoWallEditFragment
import com.priderix.avatar.feature.plaza.ui.dialog.SelectPhotoDialog

class SelectPhotosCallback(private val fragment: PhotoWallEditFragment) : SelectPhotoDialog.OnPhotosSelectedListener {

    override fun onPhotosSelected(list: List<PhotoItem>) {
        // Slots are assigned as each load finishes, so fill order can differ from pick order.
        list.forEachIndexed { index, photoItem ->
            val path = photoItem.path
            Glide.with(fragment)
                .asBitmap()
                .load(path)
                .into(GlideBitmapTarget(fragment))
        }
    }
}

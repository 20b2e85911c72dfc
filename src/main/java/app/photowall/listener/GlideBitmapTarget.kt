/*
 * Takes each bitmap Glide delivers, scales it via the fragment's view model, crops its centered
 * square and puts it in the first photo-wall slot without a bitmap, then updates the edit view at
 * that slot's index and refreshes the fragment.
 */
package app.photowall.listener

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.priderix.avatar.feature.photowall.ui.fragment.PhotoWallEditFragment

class GlideBitmapTarget(private val fragment: PhotoWallEditFragment): CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val src = fragment.viewModel.scaleBitmap(resource)
        // Centered square crop on the shorter side: an 800x600 bitmap gives offset x = 100 and a
        // 600x600 square.
        val clipBitmap = if (src.width >= src.height) {
            ImageUtils.clip(
                src, ((src.width - src.height) * 0.5).toInt(),
                0, src.height, src.height
            )
        } else {
            ImageUtils.clip(
                src, 0,
                ((src.height - src.width) * 0.5).toInt(), src.width, src.width
            )
        }
        val border = fragment.viewModel.photoWallLiveData.value ?: return
        // Returns without storing anything when no slot is empty.
        val photoWallItem = border.photoList.firstOrNull { it.photoBitmap == null} ?: return
        photoWallItem.photoBitmap = clipBitmap
        val photoIndex = border.photoList.indexOf(photoWallItem)
        fragment.binding.photoWallEditView.setPhotoBitmap(clipBitmap, photoIndex)
        fragment.refreshPhotos()
    }

    override fun onLoadCleared(errorDrawable: Drawable?) {}
}

package callerix.nav

import android.graphics.Bitmap
import app.avatar2.AvatarPost
import app.photowall.model.PhotoWallItem
import com.priderix.avatar.core.ui.dialog.ImageCutDialog
import com.priderix.avatar.core.ui.view.PostNineGridView
import com.priderix.avatar.feature.photowall.ui.fragment.PhotoWallEditFragment
import com.priderix.avatar.feature.plaza.ui.adapter.PostContentAdapter

/**
 * Hands a click or a result on to its owner, chosen by the constructor: a cropped photo goes into
 * the photo-wall slot it was picked for; a tap on a post's picture grid goes to the post list's
 * listener as an image click.
 */
class ClickDispatcher private constructor(
    private val kind: Int,
    private val target: Any,
    private val extra: Any?,
) : ImageCutDialog.BitmapCallback, PostNineGridView.OnViewInteractionListener {

    constructor(fragment: PhotoWallEditFragment, photoWallItem: PhotoWallItem) : this(0, fragment, photoWallItem)

    constructor(adapter: PostContentAdapter, post: AvatarPost) : this(1, adapter, post)

    override fun onBitmapReady(bitmap: Bitmap) {
        if (kind != 0) return
        val fragment = target as PhotoWallEditFragment
        val photoWallItem = extra as PhotoWallItem
        val photoWall = fragment.viewModel.photoWallLiveData.value ?: return
        photoWallItem.photoBitmap = fragment.viewModel.scaleBitmap(bitmap)
        val photoIndex = photoWall.photoList.indexOf(photoWallItem)
        fragment.binding.photoWallEditView.setPhotoBitmap(photoWallItem.photoBitmap, photoIndex)
        fragment.refreshPhotos()
    }

    override fun onItemClick(position: Int) {
        if (kind != 1) return
        val adapter = target as PostContentAdapter
        val postPosition = adapter.getItemPosition(extra as AvatarPost)
        adapter.listener?.onImageClick(postPosition, position)
    }
}

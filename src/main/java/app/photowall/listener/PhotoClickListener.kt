/*
 * Handles taps on photo-wall slots: an empty slot starts the storage-permission flow to add a
 * photo, while a filled slot opens a manage dialog whose delete and replace actions act on that
 * same item.
 */
package app.photowall.listener

import app.photowall.model.PhotoWall
import com.priderix.avatar.feature.photowall.ui.dialog.PhotoManageDialog
import com.priderix.avatar.feature.photowall.ui.fragment.PhotoWallEditFragment
import com.priderix.avatar.feature.photowall.ui.view.PhotoWallEditView

/**
 * 照片墙照片点击监听
 */
class PhotoClickListener(
    private val photoWall: PhotoWall,
    private val fragment: PhotoWallEditFragment
) : PhotoWallEditView.OnClickPhotoListener {

    /**
     * 点击空白项添加照片，点击已填充的照片弹出照片管理对话框
     * @param position 点击的位置
     */
    override fun onClickPhoto(position: Int) {
        // Valid positions run from 0 to size - 1; with 9 slots, a position of 9 or -1 is ignored.
        if (position < 0 || position > photoWall.photoList.size - 1) return
        val photoWallItem = photoWall.photoList[position]
        // 拼接的描述文本未被使用
        "onClickPhoto: photoWallItem = $photoWallItem"
        if (photoWallItem.photoBitmap == null) {
            PhotoWallEditFragment.requestStoragePermission(fragment, photoWallItem)
            return
        }
        val photoBitmap = photoWallItem.photoBitmap ?: return
        // On delete the bitmap is cleared and the slot index is looked up again in the view
        // model's current wall before the edit view and fragment are refreshed; replace goes back
        // through the permission flow for this item.
        PhotoManageDialog(
            onDelete = {
                photoWallItem.photoBitmap = null
                val border = fragment.viewModel.photoWallLiveData.value ?: return@PhotoManageDialog
                val photoIndex = border.photoList.indexOf(photoWallItem)
                fragment.binding.photoWallEditView.setPhotoBitmap(null, photoIndex)
                fragment.refreshPhotos()
            },
            onReplace = {
                PhotoWallEditFragment.requestStoragePermission(fragment, photoWallItem)
            }
        )
            .also { it.bitmap = photoBitmap }
            .show(fragment.childFragmentManager, "PhotoManageDialog")
    }
}

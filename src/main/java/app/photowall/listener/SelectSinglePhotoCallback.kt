/*
 * Once permission is granted, lets the user pick one photo, opens a square ImageCutDialog on it,
 * and hands the crop dialog a ClickDispatcher built from the fragment and the slot being filled or
 * replaced; denial shows a toast.
 */
package app.photowall.listener

import callerix.nav.ClickDispatcher
import app.media.PhotoItem
import app.photowall.model.PhotoWallItem
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.priderix.avatar.core.ui.dialog.ImageCutDialog
import com.priderix.avatar.feature.photowall.ui.fragment.PhotoWallEditFragment
import com.priderix.avatar.feature.plaza.ui.dialog.SelectPhotoDialog

class SelectSinglePhotoCallback(
    private val fragment: PhotoWallEditFragment,
    private val photoWallItem: PhotoWallItem,
) : PermissionUtils.SimpleCallback {

    override fun onGranted() {
        // The limit of 1 matches reading only the first path below.
        SelectPhotoDialog(false, 1).apply {
            setOnSelectListener(object : SelectPhotoDialog.OnPhotosSelectedListener {
                override fun onPhotosSelected(list: List<PhotoItem>) {
                    val path = list.first().path
                    val imageCutDialog = ImageCutDialog.newInstance(path, ImageCutDialog.ImageShape.SQUARE)
                    imageCutDialog.show(fragment.childFragmentManager, "ImageCutDialog")
                    // The callback is set right after show, on the same dialog instance.
                    imageCutDialog.callback = ClickDispatcher(fragment, photoWallItem)
                }
            })
            show(fragment.childFragmentManager, "SelectPhotoDialog")
        }
    }

    override fun onDenied() {
        ToastUtils.showShort("没有权限读取相册内容")
    }
}

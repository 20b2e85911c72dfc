/*
 * Once read permission is granted, counts the empty photo-wall slots and opens a multi-select
 * picker capped at that count, whose selection goes to SelectPhotosCallback; a full wall only
 * shows a toast, and denial shows a toast too.
 */
package app.photowall.listener

import app.photowall.model.PhotoWallItem
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.photowall.ui.fragment.PhotoWallEditFragment
import com.priderix.avatar.feature.plaza.ui.dialog.SelectPhotoDialog

class PhotoPermissionCallback(private val fragment: PhotoWallEditFragment) : PermissionUtils.SimpleCallback {

    override fun onGranted() {
        val photoWall = fragment.viewModel.photoWallLiveData.value
        val photoList = photoWall?.photoList ?: return
        val emptyPhotoList = mutableListOf<PhotoWallItem>()
        photoList.forEach {
            if (it.photoBitmap == null) {
                emptyPhotoList.add(it)
            }
        }
        // The cap equals the free slots, e.g. 9 slots with 6 filled allow 3 picks.
        val maxSelected = emptyPhotoList.size
        if (maxSelected < 1) {
            ToastUtils.showShort(R.string.photo_wall_is_complete)
            return
        }
        val selectPhotoDialog = SelectPhotoDialog(false, maxSelected).apply {
            setOnSelectListener(SelectPhotosCallback(fragment))
        }
        selectPhotoDialog.show(fragment.childFragmentManager, "SelectPhotoDialog")
    }

    override fun onDenied() {
        ToastUtils.showShort("没有权限读取相册内容")
    }
}

/*
 * Once the requested permission is granted, opens a photo picker and then a crop dialog for the
 * picked image, with the crop shape set by the current timer style. The cropped result goes to
 * TimerImageCutListener, and a denial only shows a toast.
 */
package timer

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.priderix.avatar.core.ui.dialog.ImageCutDialog
import com.priderix.avatar.feature.plaza.ui.dialog.SelectPhotoDialog
import com.priderix.avatar.timer.ui.fragment.TimerEditFragment
import app.media.PhotoItem

class TimerPermissionCallback(
    private val fragment: TimerEditFragment,
) : PermissionUtils.SimpleCallback {

    override fun onGranted() {
        val selectPlotoDialog = SelectPhotoDialog(false, 1)
        selectPlotoDialog.setOnSelectListener(object : SelectPhotoDialog.OnPhotosSelectedListener {
            override fun onPhotosSelected(photoItems: List<PhotoItem>) {
                // Only the first selected item is used; first() throws if the list arrives empty.
                val imagePath = photoItems.first().path

                val timerEditViewModel = fragment.editViewModel
                val timerStyle = timerEditViewModel.timerStyle.value
                val timerType = timerStyle?.type
                // If no timer style is set yet, nothing further happens and the picked photo is
                // dropped.
                if (timerType != null) {
                    // Only type "big" gets a rectangle crop; every other type gets a square.
                    val imageShape = if (timerType == "big") {
                        ImageCutDialog.ImageShape.RECTANGLE
                    } else {
                        ImageCutDialog.ImageShape.SQUARE
                    }

                    // Show image cut dialog
                    val imageCutDialog = ImageCutDialog.newInstance(imagePath, imageShape)
                    imageCutDialog.show(fragment.childFragmentManager, "ImageCutDialog")
                    imageCutDialog.callback = TimerImageCutListener(fragment, 1)
                }
            }
        })
        selectPlotoDialog.show(fragment.childFragmentManager, "SelectPhotoDialog")
    }

    override fun onDenied() {
        ToastUtils.showShort("没有权限读取相册内容")
    }
}

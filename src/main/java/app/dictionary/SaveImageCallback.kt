package app.dictionary

import android.graphics.Bitmap
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.dictionary.ui.fragment.DictionaryDetailsFragment
import dictionary.DictionaryDetailItem

/**
 * Once storage access is granted, saves the dictionary card with the watermark to the album and
 * tells the result.
 */
class SaveImageCallback(
    private val fragment: DictionaryDetailsFragment,
    private val bitmap: Bitmap,
    private val item: DictionaryDetailItem,
) : PermissionUtils.SimpleCallback {
    override fun onGranted() {
        if (fragment.viewModel.saveBitmapToGallery(bitmap)) {
            ToastUtils.showShort(R.string.toast_save_photo_album_success)
        } else {
            ToastUtils.showShort(R.string.toast_save_photo_album_fail)
        }
    }

    override fun onDenied() {
        ToastUtils.showShort("没有保存图片权限")
    }
}

/*
 * When the permission request returns, this callback runs the image action that was chosen in the
 * dialog. If permission is granted, saving, sharing and setting the wallpaper each start a
 * coroutine in the dialog's lifecycle scope that waits until the dialog is resumed. SET_DIY
 * instead navigates by deep link. If permission is denied, a short toast is shown.
 */
package com.priderix.avatar.feature.plaza.ui.dialog

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import app.avatar2.AvatarImage
import app.plaza.listener.saveImage
import app.plaza.listener.setWallpaper
import app.plaza.listener.shareImage
import java.io.File

class ImageActionPermissionCallback(
    private val action: PostImageMoreOperatingDialog.ImageAction,
    private val dialog: PostImageMoreOperatingDialog,
    private val item: AvatarImage,
    private val file: File
) : PermissionUtils.SimpleCallback {

    override fun onGranted() {
        when (action) {
            PostImageMoreOperatingDialog.ImageAction.SAVE_IMAGE ->
                dialog.lifecycleScope.launchWhenResumed { dialog.saveImage(item, file) }
            PostImageMoreOperatingDialog.ImageAction.SHARE_IMAGE ->
                dialog.lifecycleScope.launchWhenResumed { dialog.shareImage(item, file) }
            PostImageMoreOperatingDialog.ImageAction.SET_WALLPAPER ->
                dialog.lifecycleScope.launchWhenResumed { dialog.setWallpaper(item, file) }
            PostImageMoreOperatingDialog.ImageAction.SET_DIY -> {
                // Uri.encode also escapes slashes, so the whole path becomes one segment:
                // /sdcard/a.png is appended as %2Fsdcard%2Fa.png. Navigation uses the parent
                // fragment's NavController.
                val uri = Uri.parse("avatar://avataredit/index/" + Uri.encode(file.absolutePath))
                NavHostFragment.findNavController(dialog.requireParentFragment()).navigate(uri)
            }
            else -> {
            }
        }
    }

    override fun onDenied() {
        ToastUtils.showShort("没有权限保存图片")
    }
}

/*
 * Handles the gallery permission result for the show screen. On grant it launches an image picker
 * through the fragment with request code 1000, so the fragment receives the result, and then
 * disables ad rotation. On denial it only shows a toast.
 */
package app.imagetext.nav

import android.content.Intent
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.priderix.avatar.core.repo.provider.AdPlatformRotator
import com.priderix.avatar.feature.imagetext.ui.fragment.ImageTextShowFragment

internal class GalleryPermissionCallback(private val showFragment: ImageTextShowFragment) :
    PermissionUtils.SimpleCallback {

    override fun onGranted() {
        val intent = Intent()
        intent.action = Intent.ACTION_PICK
        intent.type = "image/*"
        showFragment.startActivityForResult(intent, 1000)
        AdPlatformRotator.adRotationEnabled = false
    }

    override fun onDenied() {
        ToastUtils.showShort("没有权限读取相册内容")
    }
}

/*
 * Permission callback for post details that opens the system image picker when access is granted
 * and shows a short toast when it is denied.
 */
package app.plaza.listener2

import android.content.Intent
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.priderix.avatar.core.repo.provider.AdPlatformRotator
import com.priderix.avatar.feature.plaza.ui.fragment.PostDetailsFragment

class PickImageCallback(private val fragment: PostDetailsFragment) :
    PermissionUtils.SimpleCallback {
    override fun onGranted() {
        val intent = Intent().apply {
            action = Intent.ACTION_PICK
            type = "image/*"
        }
        // The pick result comes back to the fragment under request code 1000.
        fragment.startActivityForResult(intent, 1000)
        AdPlatformRotator.adRotationEnabled = false
    }

    override fun onDenied() {
        ToastUtils.showShort("没有权限读取相册内容", *arrayOf<Any>())
    }
}

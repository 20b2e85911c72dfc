/*
 * Permission result handler. On denial it shows a short toast about the missing image-saving
 * permission. On grant it runs the supplied lambda.
 */
package app.ixvovio.callback

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils

class PermissionCallback(
    @JvmField val onGranted: () -> Unit
) : PermissionUtils.SimpleCallback {

    override fun onDenied() {
        ToastUtils.showShort("没有保存图片权限")
    }

    override fun onGranted() {
        onGranted.invoke()
    }
}

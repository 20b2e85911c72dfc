/*
 * A permission callback for saving a GIF set. When permission is granted, it asks the fragment's
 * view model to save gifSet using the given context. When permission is denied, it only shows a
 * toast.
 */
package app.gif.listener

import android.content.Context
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import app.avatar2.AvatarImage as AvatarPlanet
import com.priderix.avatar.feature.gif.ui.fragment.GifSetDetailFragment

/**
 * @describe 点击保存合集权限回调
 */
class GifSetPermissionCallback(
    private val fragment: GifSetDetailFragment,
    private val context: Context,
    private val gifSet: AvatarPlanet
) : PermissionUtils.SimpleCallback {
    override fun onGranted() {
        fragment.viewModel.saveGifSet(context, gifSet)
    }

    override fun onDenied() {
        ToastUtils.showShort("没有保存图片权限")
    }
}

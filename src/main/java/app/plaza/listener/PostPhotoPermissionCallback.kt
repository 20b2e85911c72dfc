/*
 * Runs after the photo permission request from the post send dialog. On grant it opens a photo
 * picker given the photos already chosen, and on denial it shows a short toast.
 */
package app.plaza.listener

import android.os.Bundle
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.priderix.avatar.feature.plaza.ui.dialog.PostSendDialog
import com.priderix.avatar.feature.plaza.ui.dialog.SelectPhotoDialog

class PostPhotoPermissionCallback(private val dialog: PostSendDialog) : PermissionUtils.SimpleCallback {
    override fun onGranted() {
        // The keyboard is hidden before the picker opens over the dialog.
        KeyboardUtils.hideSoftInput(dialog.binding.editContent)
        val photos = dialog.postSendPhotoAdapter.data
        val bundle = Bundle()
        // The current adapter photos are passed as JSON under "selectPhotos", so the picker
        // receives the current selection.
        bundle.putString("selectPhotos", GsonUtils.toJson(photos))
        val newInstance = SelectPhotoDialog() // 选择图片
        newInstance.arguments = bundle
        newInstance.show(dialog.childFragmentManager, "SelectPhotoDialog")// 选择照片对话框
        newInstance.setOnSelectListener(PostSendPhotoListener(dialog)) // 照片选择监听器

    }

    override fun onDenied() {
        ToastUtils.showShort("没有权限读取相册内容")
    }

}

/*
 * Handles the permission result for picking a feedback photo. On grant, it opens SelectPhotoDialog
 * from the fragment's child fragment manager with a SelectPhotoListener wrapping this object. On
 * denial, it only shows a toast.
 */
package app.avatar.callbacks;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.feature.plaza.ui.dialog.SelectPhotoDialog;
import com.priderix.avatar.view.fragment.UserFeedbackFragment;

/**
 * 当从相册选择图片时，请求权限
 */
public class UserFeedbackPhotoListener implements PermissionUtils.SimpleCallback {

    public final UserFeedbackFragment fragment;

    public UserFeedbackPhotoListener(UserFeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        SelectPhotoDialog dialog = new SelectPhotoDialog(true, 1);
        // The select listener is attached before show(), so it is in place whenever the dialog
        // reports a choice.
        dialog.setOnSelectListener(new SelectPhotoListener(this));
        dialog.show(fragment.getChildFragmentManager(), "SelectPhotoDialog");
    }

    @Override
    public void onDenied() {
        ToastUtils.showShort("没有权限读取相册内容");
    }
}

/*
 * Reacts to the storage permission result for the category detail dialog. On grant it marks the
 * dialog as picking and opens the system image picker. On denial it shows a short toast.
 */
package app.dialog;

import android.content.Intent;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.repo.provider.AdPlatformRotator;
import com.priderix.avatar.view.dialog.DiyCategoryDetailDialog;

public class DiyPermissionCallback implements PermissionUtils.SimpleCallback {

    public final DiyCategoryDetailDialog dialog;

    public DiyPermissionCallback(DiyCategoryDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onGranted() {
        // Set before the picker starts; the dialog's result handling must match request code 1001.
        dialog.pickingImage = true;

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        dialog.startActivityForResult(intent, 1001);
        // Clears the static flag on AdPlatformRotator once the picker is launched; nothing here
        // sets it back.
        AdPlatformRotator.adRotationEnabled = false;
    }

    @Override
    public void onDenied() {
        ToastUtils.showShort("没有权限读取相册内容");
    }
}

/*
 * Finishes the avatar save after the storage permission request made by AvatarSaveTarget returns:
 * on grant it hands the downloaded file's path and the avatar item to the activity's view model
 * and shows the success dialog, and on denial it shows a toast.
 */
package app.avatar.callback;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.ui.dialog.SaveAvatarSuccessHintDialog;

import java.io.File;

public class AvatarSaveCallback implements PermissionUtils.SimpleCallback {

    public final AvatarSaveTarget owner;
    public final File file;

    public AvatarSaveCallback(AvatarSaveTarget owner, File file) {
        this.owner = owner;
        this.file = file;
    }

    @Override
    public void onGranted() {
        owner.activity.viewModel.saveImageToGallery(owner.item, file.getAbsolutePath());
        // 提示保存成功
        new SaveAvatarSuccessHintDialog().show(owner.activity.getSupportFragmentManager(), "SaveAvatarSuccessHintDialog");
    }

    @Override
    public void onDenied() {
        ToastUtils.showShort("没有权限保存图片");
    }
}

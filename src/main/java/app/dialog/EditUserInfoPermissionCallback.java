/*
 * Handles the storage permission result for the edit-profile dialog. On grant it opens the system
 * image picker with request code 1000. On denial it shows a toast asking the user to enable
 * storage.
 */
package app.dialog;

import android.content.Intent;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.repo.provider.AdPlatformRotator;
import com.priderix.avatar.view.dialog.EditUserInfoDialog;

public class EditUserInfoPermissionCallback implements PermissionUtils.SimpleCallback {

  public final EditUserInfoDialog dialog;

  public EditUserInfoPermissionCallback(EditUserInfoDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onGranted() {
    Intent intent = new Intent();
    intent.setAction(Intent.ACTION_PICK);
    intent.setType("image/*");
    dialog.startActivityForResult(intent, 1000);
    // Clears AdPlatformRotator's static rotation flag once the picker is launched; nothing here
    // restores it.
    AdPlatformRotator.adRotationEnabled = false;
  }

  @Override
  public void onDenied() {
    ToastUtils.showShort("没有权限读取相册内容，请开启存储");
  }
}

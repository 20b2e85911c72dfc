/*
 * Receives a cropped bitmap for the edit-profile dialog, keeps it as the dialog's pending avatar
 * and loads it into the avatar view through Glide.
 */
package app.dialog;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.priderix.avatar.core.ui.dialog.ImageCutDialog;
import com.priderix.avatar.view.dialog.BirthdaySelectDialog;
import com.priderix.avatar.view.dialog.EditUserInfoDialog;

/**
 * 收到图片后保存为头像并刷新预览。
 */
public final class EditUserInfoCallback implements ImageCutDialog.BitmapCallback, BirthdaySelectDialog.OnBirthdaySelectListener {

  public final EditUserInfoDialog dialog;

  /**
   * The kind argument is ignored, so every instance behaves the same.
   */
  public EditUserInfoCallback(EditUserInfoDialog dialog, int kind) {
    this.dialog = dialog;
  }

  @Override
  public void onBitmapReady(Bitmap bitmap) {
    // The save button later writes this stored bitmap to disk as a PNG.
    dialog.avatarBitmap = bitmap;
    Glide.with(dialog.binding.ivAvatar).load(dialog.avatarBitmap).into(dialog.binding.ivAvatar);
  }

}

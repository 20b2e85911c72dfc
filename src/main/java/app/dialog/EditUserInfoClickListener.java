/*
 * Routes the edit-profile dialog's clicks by the kind set at construction. Kind 0 closes, 1
 * validates and saves the profile, 2 asks for storage permission to pick an avatar, 3 opens the
 * sex picker, and any other kind opens the birthday picker. Saving reads the form fields and the
 * dialog's pending avatar bitmap and writes the bitmap to a file. It then runs ColorStyleTask on
 * the io scheduler and reports through MineCallback into the dialog's MineViewModel. The pickers
 * get listeners bound to the same dialog.
 */
package app.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.view.dialog.BirthdaySelectDialog;
import com.priderix.avatar.view.dialog.EditUserInfoDialog;
import com.priderix.avatar.view.dialog.SexSelectDialog;
import com.priderix.avatar.view.dialog.UserInfoSexSelectListener;
import com.priderix.avatar.viewmodel.MineViewModel;

import app.avatar2.AvatarProfile;
import app.avatar2.AvatarUserProfile;
import app.avatar.callbacks2.MineCallback;
import app.qrcode.ColorStyleTask;
import app.listener.PermissionExplainer;
import app.session.UserManager;
import app.storage.AppPaths;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 按 kind 分发的视图点击监听器。
 */
public final class EditUserInfoClickListener implements View.OnClickListener {

  public final int kind;

  public final EditUserInfoDialog dialog;

  public EditUserInfoClickListener(EditUserInfoDialog dialog, int kind) {
    this.kind = kind;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    switch (kind) {
      case 0: {
        dialog.dismiss();
        break;
      }

      case 1: {
        String userName = dialog.binding.etUserName.getText().toString();
        // Gender defaults to girl. It becomes boy only when the sex text equals the string with
        // resource id 2131886376.
        String gender = "girl";
        if (dialog.binding.tvSex.getText().toString().equals(dialog.getString(2131886376))) {
          gender = "boy";
        }
        String birthday = dialog.binding.tvBirthday.getText().toString();
        String signature = dialog.binding.etSignature.getText().toString();

        // Only the name is required; an empty birthday or signature passes through as an empty
        // string.
        if (TextUtils.isEmpty(userName)) {
          ToastUtils.showShort(R.string.message_fail_2);
        } else {
          String avatarFilePath = null;
          // The avatar is written only for a live bitmap, named by current millis, e.g.
          // "<millis>.png". The last argument keeps the bitmap after writing, so a later save
          // click writes it again. A failed write passes a null path on.
          if (dialog.avatarBitmap != null && !dialog.avatarBitmap.isRecycled()) {
            String avatarFileName = System.currentTimeMillis() + ".png";
            avatarFilePath = AppPaths.cutAvatarDir + avatarFileName;
            boolean saveSuccess = ImageUtils.save(dialog.avatarBitmap, avatarFilePath, Bitmap.CompressFormat.PNG, false);
            if (!saveSuccess) {
              avatarFilePath = null;
            }
          }

          // The profile carries the current user id and a null last field; the avatar path goes to
          // the task separately.
          Long userId = UserManager.getUserId();
          AvatarProfile data = new AvatarProfile(userId, userName, gender, birthday, signature, null);

          GsonUtils.toJson(data);
          MineViewModel viewModel = dialog.mineViewModel;
          // Loading is posted before the task is subscribed, so observers see it before any
          // success or error.
          viewModel.isLoggedIn.postLoading();

          // ColorStyleTask runs on the io scheduler. Success goes to MineCallback kind 3 and
          // errors to kind 4, on the main thread.
          viewModel.addDisposable(Single.create(new ColorStyleTask(avatarFilePath, data)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
              .subscribe(new MineCallback(viewModel, 3), new MineCallback(viewModel, 4)));
        }
        break;
      }

      case 2: {
        // Requests the STORAGE group. On grant, EditUserInfoPermissionCallback opens the image
        // picker with request code 1000.
        PermissionUtils.permission("STORAGE")
            .explain(PermissionExplainer.cameraExplainQrCode)
            .callback(new EditUserInfoPermissionCallback(dialog))
            .request();
        break;
      }

      case 3: {
        SexSelectDialog selectDialog = new SexSelectDialog();
        selectDialog.show(dialog.getChildFragmentManager(), "SexSelectDialog");
        // The listener is attached after show() and holds this dialog.
        selectDialog.listener = new UserInfoSexSelectListener(dialog);
        break;
      }

      default: {
        AvatarUserProfile userProfile = dialog.userProfile;
        // Stays 0 when there is no profile or no saved birthday. Otherwise the saved text is
        // parsed as yyyy-MM-dd in the default locale, so a stored day becomes the millis of local
        // midnight on that day.
        long birthdayMillis = 0;
        if (userProfile != null && userProfile.getBirthday() != null) {
          SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
          birthdayMillis = TimeUtils.string2Millis(dialog.userProfile.getBirthday(), dateFormat);
        }
        Bundle selectArgs = new Bundle();
        selectArgs.putLong("birthday", birthdayMillis);

        // The picker gets that millis value under the "birthday" argument key.
        BirthdaySelectDialog birthdayDialog = new BirthdaySelectDialog();
        birthdayDialog.setArguments(selectArgs);
        birthdayDialog.show(dialog.getChildFragmentManager(), "BirthdaySelectDialog");
        // EditUserInfoCallback is built with kind 1, which it ignores.
        birthdayDialog.listener = new EditUserInfoCallback(dialog, 1);
        break;
      }
    }
  }
}

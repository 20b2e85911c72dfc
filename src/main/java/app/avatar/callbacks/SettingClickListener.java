/*
 * One click listener class serves SettingFragment, and the type given at construction selects the
 * action. Type 0 navigates up, 1 opens OpenVipActivity, 2 shows the exit-login dialog, 3 opens the
 * store details page and 4 goes to account cancellation. Any other value goes to user feedback.
 * Actions 3 and 4 swallow failures, while the feedback navigation does not.
 */
package app.avatar.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.avatar.callback2.LoginTasks;
import app.session.UserManager;
import com.priderix.avatar.R;
import com.priderix.avatar.core.ui.activity.OpenVipActivity;
import com.priderix.avatar.core.ui.dialog.UserLoginDialog;
import com.priderix.avatar.view.dialog.ExitLoginDialog;
import com.priderix.avatar.view.fragment.SettingFragment;

import java.util.Objects;

/**
 * 设置页面返回、开通会员、退出登录、应用评分、注销帐号、意见反馈等点击按钮的监听器
 */
public final class SettingClickListener implements View.OnClickListener {

  public final int type;

  public final SettingFragment fragment;

  public SettingClickListener(SettingFragment settingFragment, int n) {
    this.type = n;
    this.fragment = settingFragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.type) {
      case 0: {
        SettingFragment settingFragment = this.fragment;
        int n = SettingFragment.initialValue;
        Objects.requireNonNull(settingFragment);
        NavHostFragment.findNavController(settingFragment).navigateUp();
        return;
      }
      case 1: {
        SettingFragment settingFragment = this.fragment;
        int n = SettingFragment.initialValue;
        Objects.requireNonNull(settingFragment);
        // Without a logged-in user, only the login dialog appears and OpenVipActivity is not
        // started.
        if (UserManager.getLoginUser() == null) {
          if (UserManager.getLoginUser() == null) {
            new UserLoginDialog().show(settingFragment.getChildFragmentManager(), "UserLoginDialog");
          }
          return;
        }
        settingFragment.startActivity(new Intent(settingFragment.getContext(), OpenVipActivity.class));
        return;
      }
      case 2: {
        SettingFragment settingFragment = this.fragment;
        int n = SettingFragment.initialValue;
        Objects.requireNonNull(settingFragment);
        ExitLoginDialog exitLoginDialog = new ExitLoginDialog();
        exitLoginDialog.show(settingFragment.getChildFragmentManager(), "deleteAccountDialog");
        // show() only commits a fragment transaction, so setting the listener right after it still
        // comes before the dialog is created.
        exitLoginDialog.listener = new LoginTasks(settingFragment);
        return;
      }
      case 3: {
        SettingFragment settingFragment = this.fragment;
        int n = SettingFragment.initialValue;
        Objects.requireNonNull(settingFragment);
        // Any failure, such as no installed app handling the store URI, is caught and the click
        // does nothing.
        try {
          Uri uri = Uri.parse("market://details?id=com.priderix.avatar");
          Intent intent = new Intent("android.intent.action.VIEW", uri);
          int n2 = 268435456;
          intent.addFlags(n2);
          settingFragment.startActivity(intent);
          return;
        }
        catch (Exception exception) {
          return;
        }
      }
      case 4: {
        SettingFragment settingFragment = this.fragment;
        int n = SettingFragment.initialValue;
        Objects.requireNonNull(settingFragment);
        // A navigation failure, for example an action unknown from the current destination, is
        // caught and ignored.
        try {
          NavHostFragment.findNavController(settingFragment).navigate(R.id.action_settingFragment_info_to_userCancel);
          return;
        }
        catch (Exception exception) {
          return;
        }
      }
      default: {
        SettingFragment settingFragment = this.fragment;
        int n = SettingFragment.initialValue;
        Objects.requireNonNull(settingFragment);
        // This navigation is not wrapped in try/catch, so a failure here propagates.
        int n4 = R.id.action_settingFragment_to_userFeedback;
        NavHostFragment.findNavController(settingFragment).navigate(n4);
        return;
      }
    }
  }
}

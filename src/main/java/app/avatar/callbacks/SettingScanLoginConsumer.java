/*
 * RxJava consumer pair for the scan-login request in SettingFragment: type 0 handles the UserInfo
 * result and any other type handles the Throwable. Both paths show a short toast and hide the
 * fragment's loadingView. On success it also stores the user through UserManager and shows a
 * snackbar whose action is ActionClickListener.APP_RELAUNCHER.
 */
package app.avatar.callbacks;

import com.blankj.utilcode.util.SnackbarUtils;
import com.blankj.utilcode.util.ToastUtils;
import app.avatar2.UserInfo;
import app.session.UserManager;
import com.priderix.avatar.view.fragment.SettingFragment;
import draneza.ActionClickListener;

import io.reactivex.functions.Consumer;

import java.util.Objects;

/**
 * 扫码登录结果的处理
 */
public final class SettingScanLoginConsumer implements Consumer {

  public final int type;

  public final SettingFragment fragment;

  public SettingScanLoginConsumer(SettingFragment settingFragment, int n) {
    this.type = n;
    this.fragment = settingFragment;
  }

  @Override
  public final void accept(Object object) {
    switch (this.type) {
      case 0: {
        SettingFragment settingFragment = this.fragment;
        // The cast assumes this instance is the success consumer; passing a Throwable to type 0
        // would throw ClassCastException.
        UserInfo userInfo = (UserInfo) object;
        int n = SettingFragment.initialValue;
        Objects.requireNonNull(settingFragment);
        // The user is saved before any UI update, so the login is stored even if a later UI call
        // fails.
        UserManager.saveLoginUser(userInfo);
        ToastUtils.showShort("\u626b\u7801\u767b\u5f55\u6210\u529f\uff0c\u8bf7\u91cd\u542f\u5e94\u7528~");
        settingFragment.binding.loadingView.setVisibility(8);
        SnackbarUtils.with(settingFragment.binding.getRoot()).setMessage("\u626b\u7801\u767b\u5f55\u6210\u529f\uff0c\u8bf7\u91cd\u542f\u5e94\u7528").setAction("\u91cd\u542f", ActionClickListener.APP_RELAUNCHER).setDuration(-2).show();
        return;
      }
      default: {
        SettingFragment settingFragment = this.fragment;
        Throwable throwable = (Throwable) object;
        int n = SettingFragment.initialValue;
        Objects.requireNonNull(settingFragment);
        ToastUtils.showShort("\u626b\u7801\u767b\u5f55\u5931\u8d25");
        settingFragment.binding.loadingView.setVisibility(8);
        return;
      }
    }
  }
}

/*
 * Handles taps in the login dialog, one action per type code: 0 closes it, 1 starts QQ login, 2
 * starts WeChat login, 3 switches to visitor mode, and any other value toggles the policy
 * agreement checkbox. Actions 1 to 3 run only when UserManager.checkPolicyAgreed returns true;
 * otherwise they return without acting here. The agreement state is the static
 * UserManager.agreedPolicy, so it is shared beyond this dialog instance.
 */
package app.dialog.listeners;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.R;
import com.priderix.avatar.core.repo.provider.AdPlatformRotator;
import com.priderix.avatar.core.ui.dialog.UserLoginDialog;
import com.priderix.avatar.core.ui.dialog.VisitorModeDialog;
import com.priderix.avatar.core.ui.qqapi.QqEnterActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import app.listener.MultiTargetListener;
import app.session.UserManager;
import app.share.WechatHelper;
import app.util.CommonUtils;

import java.util.Objects;

public final class LoginDialogClickListener implements View.OnClickListener {

    public final int type;
    public final UserLoginDialog dialog;

    public LoginDialogClickListener(UserLoginDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                DialogFragment dialogFragment = this.dialog;
                int i = UserLoginDialog.requestCode;
                dialogFragment.dismiss();
                return;
            }
            case 1: {
                UserLoginDialog dialogFragment = this.dialog;
                int i = UserLoginDialog.requestCode;
                Objects.requireNonNull(dialogFragment);
                if (UserManager.checkPolicyAgreed()) {
                    if (!CommonUtils.isQqInstalled()) {
                        // When QQ is missing, a centered toast asks for it on a translucent black
                        // background, and login is not started. Gravity 17 is Gravity.CENTER.
                        ToastUtils.make()
                                .setGravity(17, 0, 0)
                                .setBgColor(Color.parseColor("#99000000"))
                                .setTextSize(20)
                                .setTextColor(Color.parseColor("#FFFFFF"))
                                .show(R.string.please_install_qq);
                        return;
                    }
                    // The loading view is shown before launching. The QQ flow reports back through
                    // the dialog's onActivityResult with request code 1002.
                    dialogFragment.binding.loadingView.setVisibility(View.VISIBLE);
                    Intent intent = new Intent(dialogFragment.getContext(), QqEnterActivity.class);
                    dialogFragment.startActivityForResult(intent, 1002);
                    // Both login paths clear AdPlatformRotator.adRotationEnabled once a login has
                    // been started.
                    AdPlatformRotator.adRotationEnabled = false;
                    return;
                }
                return;
            }
            case 2: {
                UserLoginDialog dialogFragment = this.dialog;
                int i = UserLoginDialog.requestCode;
                Objects.requireNonNull(dialogFragment);
                if (UserManager.checkPolicyAgreed()) {
                    if (!WechatHelper.getApi().isWXAppInstalled()) {
                        ToastUtils.make()
                                .setGravity(17, 0, 0)
                                .setBgColor(Color.parseColor("#99000000"))
                                .setTextSize(20)
                                .setTextColor(Color.parseColor("#FFFFFF"))
                                .show(R.string.please_install_wechat);
                        return;
                    }
                    dialogFragment.binding.loadingView.setVisibility(View.VISIBLE);
                    dialogFragment.getContext();
                    // The auth request asks for the snsapi_userinfo scope, and its state string is
                    // returned with the response. The result does not come back to this class.
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "none";
                    WechatHelper.api.sendReq(req);
                    AdPlatformRotator.adRotationEnabled = false;
                    return;
                }
                return;
            }
            case 3: {
                UserLoginDialog dialogFragment = this.dialog;
                int i = UserLoginDialog.requestCode;
                Objects.requireNonNull(dialogFragment);
                if (UserManager.checkPolicyAgreed()) {
                    VisitorModeDialog visitorModeDialog = new VisitorModeDialog();
                    UserLoginDialog.LoginResultListener loginResultListener = dialogFragment.listener;
                    if (loginResultListener != null) {
                        // Wrapping the dialog's login listener lets the visitor dialog report to
                        // the same listener after this dialog is gone. Without one, the visitor
                        // dialog gets no listener.
                        visitorModeDialog.listener = new MultiTargetListener(loginResultListener);
                    }
                    // The visitor dialog goes on this dialog's own fragment manager rather than a
                    // child one, because this dialog is dismissed right after and its child
                    // fragments would go with it. If the manager is null the visitor dialog is not
                    // shown, yet this dialog still closes.
                    FragmentManager fragmentManager = dialogFragment.getFragmentManager();
                    if (fragmentManager != null) {
                        visitorModeDialog.show(fragmentManager, "VisitorModeDialog");
                    }
                    dialogFragment.dismiss();
                    return;
                }
                return;
            }
            default: {
                UserLoginDialog dialogFragment = this.dialog;
                int i = UserLoginDialog.requestCode;
                Objects.requireNonNull(dialogFragment);
                // Flips the shared flag and mirrors it in the checkbox image. False becomes true
                // and shows the selected icon; a second tap returns it to false and the unselected
                // icon.
                boolean newState = !UserManager.agreedPolicy;
                UserManager.agreedPolicy = newState;
                if (newState) {
                    dialogFragment.binding.agreementCheckbox.setImageResource(R.drawable.login_selected);
                    return;
                } else {
                    dialogFragment.binding.agreementCheckbox.setImageResource(R.drawable.login_unselected);
                    return;
                }
            }
        }
    }
}

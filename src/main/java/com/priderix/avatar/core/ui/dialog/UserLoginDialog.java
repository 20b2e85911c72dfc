/*
 * Shows the login choices (QQ, WeChat and visitor), plus a policy checkbox and a close icon, each
 * wired to a LoginDialogClickListener with an index from 0 to 4. While the view exists, the static
 * UserManager.policyCallback points at a MultiTargetListener for this dialog, and onDestroyView
 * drops it. Results of the QQ login activity come back through onActivityResult, which hides the
 * loading view and, on success, notifies the listener and dismisses.
 */
package com.priderix.avatar.core.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.R;
import com.priderix.avatar.core.base.BaseDialog;
import com.priderix.avatar.core.databinding.DialogUserLoginBinding;
import com.priderix.avatar.core.databinding.DialogUserLoginBindingImpl;

import app.dialog.listeners.LoginDialogClickListener;
import app.listener.MultiTargetListener;
import app.session.UserManager;

/**
 * 登录弹窗：QQ、微信、游客登录，须先同意政策协议
 */
public class UserLoginDialog extends BaseDialog {

    public static final int requestCode = 0;

    public DialogUserLoginBinding binding;

    public LoginResultListener listener;

    /**
     * Told after a login from this dialog succeeded.
     */
    public interface LoginResultListener {
        void refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = new DialogUserLoginBindingImpl(null, inflater.inflate(R.layout.dialog_user_login, container, false));
        binding.ivClose.setOnClickListener(new LoginDialogClickListener(this, 0));
        binding.constraintQqLogin.setOnClickListener(new LoginDialogClickListener(this, 1));
        binding.constraintWeixinLogin.setOnClickListener(new LoginDialogClickListener(this, 2));
        binding.tvVisitorLogin.setOnClickListener(new LoginDialogClickListener(this, 3));
        binding.agreementCheckbox.setOnClickListener(new LoginDialogClickListener(this, 4));
        // This method sets the checkbox image only here, from the agreement state at creation
        // time.
        binding.agreementCheckbox.setImageResource(UserManager.agreedPolicy ? R.drawable.login_selected : R.drawable.login_unselected);
        // checkPolicyAgreed shakes this dialog's policy row while it is open.
        UserManager.policyCallback = new MultiTargetListener(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The static reference is cleared only if it still targets this dialog, so a newer dialog
        // that has since set its own callback keeps it. Without this, the static field would keep
        // this destroyed dialog reachable.
        if (UserManager.policyCallback instanceof MultiTargetListener
                && ((MultiTargetListener) UserManager.policyCallback).target == this) {
            UserManager.policyCallback = null;
        }
    }

    /**
     * QqEnterActivity answers request 1002 with 1006 on success, 1005 on cancel, and 1004 or 1012
     * on failure.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Inside this method, the parameter requestCode hides the static field of the same name.
        // Only request 1002 is handled.
        if (requestCode != 1002) {
            return;
        }
        // Hidden for every result of 1002, including cancel (1005), which then shows no toast and
        // leaves the dialog open.
        binding.loadingView.setVisibility(View.GONE);
        if (resultCode == 1006) {
            ToastUtils.showShort(R.string.toast_login_success);
            if (listener != null) {
                // The listener runs before dismiss, while the dialog is still attached.
                listener.refresh();
            }
            dismiss();
        } else if (resultCode == 1004 || resultCode == 1012) {
            ToastUtils.showShort(R.string.toast_login_fail);
        }
    }
}

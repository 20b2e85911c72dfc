/*
 * Shows the visitor-mode notice, with cancel and visitor-login controls wired to
 * VisitorModeClickListener with index 0 and 2. The outcome is driven by the view model's
 * loginResult LiveData. On each result the loading layout is hidden; true toasts success, notifies
 * the listener and dismisses, while anything else toasts failure and keeps the dialog open.
 */
package com.priderix.avatar.core.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.R;
import com.priderix.avatar.core.base.BaseDialog;
import com.priderix.avatar.core.databinding.DialogVisitorModeBinding;
import com.priderix.avatar.core.databinding.DialogVisitorModeBindingImpl;
import com.priderix.avatar.core.viewmodel.VisitorLoginViewModel;

import app.dialog.listeners.VisitorModeClickListener;

/**
 * 游客模式提示弹窗：确认后以游客身份登录
 */
public class VisitorModeDialog extends BaseDialog {

    public static final int NO_FLAG = 0;

    public DialogVisitorModeBinding binding;

    public VisitorLoginViewModel viewModel;

    public VisitorModeCallback listener;

    /**
     * Set by the login dialog that opened this one; told once the visitor has signed in.
     */
    public interface VisitorModeCallback {
        void refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = new DialogVisitorModeBindingImpl(null, inflater.inflate(R.layout.dialog_visitor_mode, container, false));
        // Scoped to this dialog, so it is kept across configuration changes and cleared when the
        // dialog goes away.
        viewModel = new ViewModelProvider(this).get(VisitorLoginViewModel.class);
        binding.tvCancel.setOnClickListener(new VisitorModeClickListener(this, 0));
        binding.tvVisitorLogin.setOnClickListener(new VisitorModeClickListener(this, 2));
        // Observed with the view's lifecycle, so results stop arriving once the view is destroyed.
        // Boolean.TRUE.equals counts a null value as failure.
        viewModel.loginResult.observe(getViewLifecycleOwner(), success -> {
            binding.layoutLoading.setVisibility(View.GONE);
            if (Boolean.TRUE.equals(success)) {
                ToastUtils.showShort(R.string.toast_login_success);
                if (listener != null) {
                    listener.refresh();
                }
                dismiss();
            } else {
                ToastUtils.showShort(R.string.toast_login_fail);
            }
        });
        return binding.getRoot();
    }
}

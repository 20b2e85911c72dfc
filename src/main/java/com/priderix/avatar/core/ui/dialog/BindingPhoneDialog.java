/*
 * Runs the phone-binding form in a styled dialog. onCreateView gets a view model scoped to this
 * dialog and routes the four clickable views to BindingPhoneClickListener by index 0 to 3. It also
 * watches codeResult and bindResult through BindingPhoneObserver with indices 0 and 1. It
 * registers a callback in the static SmsTimerHolder so the SMS countdown can reach this dialog,
 * and onDestroyView removes it again.
 */
package com.priderix.avatar.core.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.listeners.BindingPhoneCallbackImpl;
import app.dialog.listeners.BindingPhoneClickListener;
import app.dialog.listeners.BindingPhoneObserver;
import app.dialog.listeners.DialogWindowUtils;
import app.share.SmsTimerHolder;

import com.priderix.avatar.core.R;
import com.priderix.avatar.core.base.BaseDialog;
import com.priderix.avatar.core.databinding.DialogBindingPhoneBinding;
import com.priderix.avatar.core.viewmodel.BindingPhoneViewModel;

/**
 * Binds a phone number to the signed-in account: get a code by SMS, then bind with it.
 */
public class BindingPhoneDialog extends BaseDialog {

    public static final int DEFAULT_CODE = 0;
    public static final int requestCode = 0;
    public DialogBindingPhoneBinding binding;
    public BindingPhoneViewModel viewModel;
    /** How many codes were sent while the dialog was open. */
    public int sendCount;
    /**
     * Kept so that onDestroyView can tell whether the static holder still points at this dialog's
     * callback.
     */
    private BindingPhoneCallbackImpl smsTimerListener;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        final Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        DialogWindowUtils.applyDialogStyle(DEFAULT_CODE, window, 0.5f);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_binding_phone, container, false);
        // Scoped to the dialog fragment: it survives a configuration change, but each newly opened
        // dialog gets a new view model.
        viewModel = new ViewModelProvider(this).get(BindingPhoneViewModel.class);
        binding.ivClose.setOnClickListener(new BindingPhoneClickListener(this, 0));
        binding.btnGetCode.setOnClickListener(new BindingPhoneClickListener(this, 1));
        binding.btnBinding.setOnClickListener(new BindingPhoneClickListener(this, 2));
        binding.tvAgreement.setOnClickListener(new BindingPhoneClickListener(this, 3));
        // Bound to the view's lifecycle, so the observers stop with the view and are not added a
        // second time when the view is rebuilt.
        viewModel.codeResult.observe(getViewLifecycleOwner(), new BindingPhoneObserver(this, 0));
        viewModel.bindResult.observe(getViewLifecycleOwner(), new BindingPhoneObserver(this, 1));
        // The code's countdown shows on this dialog's button.
        smsTimerListener = new BindingPhoneCallbackImpl(this);
        SmsTimerHolder.listener = smsTimerListener;
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Clear the shared slot only if it still holds this dialog's callback. A later dialog that
        // registered its own keeps its countdown.
        if (SmsTimerHolder.listener == smsTimerListener) {
            SmsTimerHolder.listener = null;
        }
        smsTimerListener = null;
        super.onDestroyView();
    }
}

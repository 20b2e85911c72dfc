/*
 * Shows a save-succeeded popup with a close icon, an open-VIP button and an ad container. The two
 * controls get SaveSuccessAdClickListener instances with index 0 and 1. A HostDispatchRunnable is
 * posted to the container, so it runs only after onCreateView has returned. Window styling waits
 * for onActivityCreated and is skipped without a dialog or window.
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
import androidx.constraintlayout.helper.widget.HostDispatchRunnable;
import androidx.databinding.DataBindingUtil;

import app.dialog.listeners.DialogWindowUtils;
import app.dialog.listeners.SaveSuccessAdClickListener;

import com.priderix.avatar.core.R;
import com.priderix.avatar.core.base.BaseDialog;
import com.priderix.avatar.core.databinding.DialogSaveSuccessShowAdBinding;

/**
 * Tells the user the image was saved, with room for a native ad and a way to the VIP page.
 */
public class SaveSuccessShowAdDialog extends BaseDialog {

    public static final int DEFAULT_CODE = 0;
    public DialogSaveSuccessShowAdBinding binding;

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
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_save_success_show_ad, container, false);
        binding.ivClose.setOnClickListener(new SaveSuccessAdClickListener(this, 0));
        binding.btnOpenVip.setOnClickListener(new SaveSuccessAdClickListener(this, 1));
        // post defers the runnable to a later turn of the main thread, by which time the view has
        // been handed back and added to the dialog.
        binding.adContainer.post(new HostDispatchRunnable(this));
        return binding.getRoot();
    }
}

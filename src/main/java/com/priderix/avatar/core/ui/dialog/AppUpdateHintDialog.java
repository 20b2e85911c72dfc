/*
 * Shows the update hint as a styled dialog. onCreateView inflates the layout through data binding
 * and gives the close icon and the update button each an AppMarketClickListener built with this
 * dialog and its own integer, 0 or 1, so what each tap does is decided in that listener class.
 * onActivityCreated then hands the dialog's window to DialogWindowUtils for styling.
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

import app.dialog.listeners.AppMarketClickListener;
import app.dialog.listeners.DialogWindowUtils;

import com.priderix.avatar.core.R;
import com.priderix.avatar.core.base.BaseDialog;
import com.priderix.avatar.core.databinding.DialogAppUpdateHintBinding;

/**
 * Tells the user a new version is out and leads to the app market.
 */
public class AppUpdateHintDialog extends BaseDialog {

    public static final int DEFAULT_CODE = 0;
    public static final int requestCode = 0;
    public DialogAppUpdateHintBinding binding;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after the dialog and its window exist. Either can still be null, for example
        // when the fragment is not shown as a dialog, and styling is then skipped.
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
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_app_update_hint, container, false);
        binding.ivClose.setOnClickListener(new AppMarketClickListener(this, 0));
        binding.btnUpdate.setOnClickListener(new AppMarketClickListener(this, 1));
        return binding.getRoot();
    }
}

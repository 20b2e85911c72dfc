/*
 * Shows the VIP prompt as a styled popup. onCreateView inflates the layout and gives each of its
 * three controls its own OpenVipClickListener, which receives this dialog and an index: 0 for the
 * close icon, 1 for the cancel text and 2 for the open-VIP button. onActivityCreated runs after
 * the view is built and styles the dialog window through DialogWindowUtils.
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

import app.dialog.listeners.DialogWindowUtils;
import app.dialog.listeners.OpenVipClickListener;

import com.priderix.avatar.core.R;
import com.priderix.avatar.core.base.BaseDialog;
import com.priderix.avatar.core.databinding.DialogOpenVipBinding;

/**
 * Tells the user a feature is for VIP members and leads to the VIP page.
 */
public class OpenVipDialog extends BaseDialog {

    public static final int DEFAULT_CODE = 0;
    public DialogOpenVipBinding binding;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog() is null when the fragment is not shown as a dialog, and a dialog may have no
        // window, so in either case styling is skipped instead of failing.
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
        // attachToParent is false because the fragment adds the returned root to the container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_open_vip, container, false);
        binding.ivClose.setOnClickListener(new OpenVipClickListener(this, 0));
        binding.tvCancel.setOnClickListener(new OpenVipClickListener(this, 1));
        binding.btnOpenVip.setOnClickListener(new OpenVipClickListener(this, 2));
        return binding.getRoot();
    }
}

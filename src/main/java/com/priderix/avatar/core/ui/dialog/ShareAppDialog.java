/*
 * Shows a popup asking the user to share the app, with a close icon, a refuse text and a share
 * button. Each control is wired to a ShareAppClickListener that carries this dialog and index 0, 1
 * or 2. Window styling is applied in onActivityCreated, after the view is built, and is skipped
 * when there is no dialog or window.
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
import app.dialog.listeners.ShareAppClickListener;

import com.priderix.avatar.core.R;
import com.priderix.avatar.core.base.BaseDialog;
import com.priderix.avatar.core.databinding.DialogShareAppBinding;

/**
 * Asks the user to share the app with friends.
 */
public class ShareAppDialog extends BaseDialog {

    public static final int DEFAULT_CODE = 0;
    public static final int requestCode = 0;
    public DialogShareAppBinding binding;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog() returns null when the fragment is not shown as a dialog.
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
        // Inflated unattached; DataBindingUtil returns the generated binding whose fields are the
        // controls wired below.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_share_app, container, false);
        binding.ivClose.setOnClickListener(new ShareAppClickListener(this, 0));
        binding.tvRefuse.setOnClickListener(new ShareAppClickListener(this, 1));
        binding.btnShare.setOnClickListener(new ShareAppClickListener(this, 2));
        return binding.getRoot();
    }
}

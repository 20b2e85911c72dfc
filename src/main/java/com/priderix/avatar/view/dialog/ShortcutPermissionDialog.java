package com.priderix.avatar.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.dialog.ShortcutPermissionClickListener;
import app.dialog.listeners.DialogWindowUtils;

import com.priderix.avatar.R;
import com.priderix.avatar.core.base.BaseDialog;
import com.priderix.avatar.databinding.DialogShortcutPermissionBinding;

/**
 * Asks the user to allow the app to add desktop shortcuts before one is made: the confirm button
 * opens the system's permission screen, the cancel button (done) makes the shortcut, and the
 * message asks for help. The host sets listener; it is cleared on detach.
 */
public class ShortcutPermissionDialog extends BaseDialog {
    public static final int DEFAULT_VALUE = 0;
    public DialogShortcutPermissionBinding binding;
    public ShortcutPermissionListener listener;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        DialogWindowUtils.applyDialogStyle(DEFAULT_VALUE, window, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_shortcut_permission, container, false);
        binding.confirmButton.setOnClickListener(new ShortcutPermissionClickListener(this, 1));
        binding.cancelButton.setOnClickListener(new ShortcutPermissionClickListener(this, 2));
        binding.messageText.setOnClickListener(new ShortcutPermissionClickListener(this, 3));
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public interface ShortcutPermissionListener {
    }
}

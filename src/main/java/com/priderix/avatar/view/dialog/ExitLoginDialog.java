/*
 * A sign-out confirmation dialog. Its view is inflated through data binding, and both buttons
 * share one click handler class that is told apart by an action code. The window is styled in
 * onActivityCreated, once the dialog and its window exist. listener must be assigned by the host
 * after the dialog is created, because onDetach sets it back to null.
 */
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

import app.dialog.ExitLoginClickListener;
import app.dialog.listeners.DialogWindowUtils;

import com.priderix.avatar.R;
import com.priderix.avatar.core.base.BaseDialog;
import com.priderix.avatar.databinding.DialogExitLoginBinding;

/**
 * Asks the user to confirm signing out. The positive button runs the host's listener and closes,
 * the negative button only closes. The host sets listener; it is cleared on detach.
 */
public class ExitLoginDialog extends BaseDialog {
    public DialogExitLoginBinding binding;
    public ExitLoginListener listener;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog returns null when the fragment is not shown as a dialog, and the window can
        // also be missing; in either case the styling step is skipped.
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        DialogWindowUtils.applyDialogStyle(0, window, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_exit_login, container, false);
        // Both buttons use the same handler class holding this dialog. Code 0 selects the positive
        // action and 1 the negative one.
        binding.positiveButton.setOnClickListener(new ExitLoginClickListener(this, 0));
        binding.negativeButton.setOnClickListener(new ExitLoginClickListener(this, 1));
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference on detach stops the dialog from holding its host after it leaves.
        // A dialog that is attached again needs listener set again.
        listener = null;
    }

    public interface ExitLoginListener {
        void onConfirm();
    }
}

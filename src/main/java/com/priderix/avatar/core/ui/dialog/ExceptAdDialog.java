/*
 * Shows the ad-free offer in a styled dialog. onCreateView wires the close icon and the reward
 * button to ExceptAdClickListener with indices 0 and 1. It also posts a HostDispatchRunnable built
 * with this dialog to the ad container. onActivityCreated styles the window once the dialog
 * exists.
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
import app.dialog.listeners.ExceptAdClickListener;

import com.priderix.avatar.core.R;
import com.priderix.avatar.core.base.BaseDialog;
import com.priderix.avatar.core.databinding.DialogExceptAdBinding;

/**
 * Offers to drop ads for a while by watching a reward video. The reward button reports to the
 * listener's onClose before the dialog closes; the close icon only closes.
 */
public class ExceptAdDialog extends BaseDialog {

    public static final int DEFAULT_CODE = 0;
    public static final int NO_FLAG = 0;
    public DialogExceptAdBinding binding;
    /**
     * Not part of the arguments: the caller sets it after creating the dialog, and it is null if
     * the fragment is re-created.
     */
    public ExceptAdListener listener;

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
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_except_ad, container, false);
        binding.ivClose.setOnClickListener(new ExceptAdClickListener(this, 0));
        binding.btnShowRewardAd.setOnClickListener(new ExceptAdClickListener(this, 1));
        // post defers the runnable to the main thread's queue, or until the container is attached
        // if it is not attached yet, so it runs only after onCreateView has returned the view.
        binding.adContainer.post(new HostDispatchRunnable(this));
        return binding.getRoot();
    }

    public interface ExceptAdListener {
        void onClose();
    }
}
